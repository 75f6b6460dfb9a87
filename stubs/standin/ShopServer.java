// Stands in for the shop API server (https://api.mall.example/v2.0/ and the bind/files hosts the code names):
// HTTP on 127.0.0.1, JSON answers, state kept in memory. Each part of the app adds its paths in its own XxxRoutes class.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ShopServer {

	/** Answers one path. The returned object (usually from {@link #answer}) is sent as JSON, a byte[] as a file. */
	public interface Route {
		Object answer(Req req) throws Exception;
	}

	/** Answers one path for a logged-in member; an unknown token gets code -201 before it runs. */
	public interface MemberRoute {
		Object answer(Req req, Member m) throws Exception;
	}

	/** One uploaded file of a multipart request. */
	public static class Upload {
		public String filename;
		public String contentType;
		public byte[] bytes;
	}

	/** One request: path, parameters (query, url-encoded form and multipart in one map), files, headers. */
	public static class Req {
		public String method;
		/** The part after "/v2.0/", e.g. "login/index"; for other hosts' paths the path without its first "/". */
		public String path;
		public final Map<String, List<String>> params = new LinkedHashMap<>();
		public final Map<String, List<Upload>> files = new LinkedHashMap<>();
		final Map<String, String> answerHeaders = new LinkedHashMap<>();
		HttpExchange exchange;

		/** First value of a parameter, or "" when it was not sent. */
		public String param(String name) {
			List<String> v = params.get(name);
			return v == null || v.isEmpty() ? "" : v.get(0);
		}

		public List<String> paramList(String name) {
			List<String> v = params.get(name);
			return v == null ? new ArrayList<String>() : v;
		}

		public List<Upload> fileList(String name) {
			List<Upload> v = files.get(name);
			return v == null ? new ArrayList<Upload>() : v;
		}

		/** A request header (case does not matter), or "" when absent. */
		public String header(String name) {
			String v = exchange.getRequestHeaders().getFirst(name);
			return v == null ? "" : v;
		}

		public String token() {
			return header("token");
		}

		/** Sets a header of the answer, e.g. answerHeader("token", t) on login. */
		public void answerHeader(String name, String value) {
			answerHeaders.put(name, value);
		}
	}

	// ---- shared state, kept in memory ----
	/** member_id → member. */
	public final Map<String, Member> members = new LinkedHashMap<>();
	/** token → member_id. */
	public final Map<String, String> tokens = new HashMap<>();
	/** phone + ":" + type → SMS code last sent. */
	public final Map<String, String> smsCodes = new HashMap<>();
	/** The customer-service hotline (setting/hotline). */
	public String hotline = "400-800-6688";
	private int lastId = 0;
	private final SecureRandom random = new SecureRandom();

	private final Map<String, Route> routes = new HashMap<>();
	private final HttpServer http;

	public ShopServer(int port) throws IOException {
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		http.createContext("/", this::handle);
		// Each part of the app registers its paths here, one line per part.
		AccountRoutes.register(this);
		ChatRoutes.register(this);
		PointsRoutes.register(this);
		InviteRoutes.register(this);
		OrderRoutes.register(this);
		StoreRoutes.register(this);
		HomeRoutes.register(this);
		PictureRoutes.register(this);
	}

	public void route(String path, Route r) {
		routes.put(path, r);
	}

	public void memberRoute(String path, MemberRoute r) {
		routes.put(path, req -> {
			Member m = member(req);
			return m == null ? answer(-201, "请先登录") : r.answer(req, m);
		});
	}

	public ShopServer start() {
		http.start();
		System.out.println("shop stand-in listening on http://127.0.0.1:" + port() + "/v2.0/");
		return this;
	}

	public int port() {
		return http.getAddress().getPort();
	}

	public void stop() {
		http.stop(0);
	}

	// ---- accounts, tokens, codes ----

	/** The member whose token the request carries, or null. */
	public Member member(Req req) {
		String id = tokens.get(req.token());
		return id == null ? null : members.get(id);
	}

	public Member memberByPhone(String phone) {
		for (Member m : members.values()) {
			if (!phone.isEmpty() && phone.equals(m.phone)) {
				return m;
			}
		}
		return null;
	}

	public Member newMember() {
		Member m = new Member();
		m.member_id = String.valueOf(++lastId);
		members.put(m.member_id, m);
		return m;
	}

	public String newToken(Member m) {
		String t = UUID.randomUUID().toString().replace("-", "");
		tokens.put(t, m.member_id);
		return t;
	}

	/** Makes a 6-digit code for phone and type and prints it to the log instead of sending an SMS. */
	public String sendCode(String phone, String type) {
		String code = String.format("%06d", random.nextInt(1000000));
		smsCodes.put(phone + ":" + type, code);
		System.out.println("SMS code for " + phone + ": " + code);
		return code;
	}

	/** True when code is the one last sent to phone for type. */
	public boolean codeMatches(String phone, String type, String code) {
		return !code.isEmpty() && code.equals(smsCodes.get(phone + ":" + type));
	}

	/** Like codeMatches, and a matching code is used up. */
	public boolean useCode(String phone, String type, String code) {
		return codeMatches(phone, type, code) && smsCodes.remove(phone + ":" + type) != null;
	}

	// ---- answers ----

	/** An object with the given keys and values in order: obj("a", 1, "b", "x"). */
	public static Map<String, Object> obj(Object... keysAndValues) {
		Map<String, Object> o = new LinkedHashMap<>();
		for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
			o.put((String) keysAndValues[i], keysAndValues[i + 1]);
		}
		return o;
	}

	/** {"code":code,"message":message, more keys and values…}. */
	public static Map<String, Object> answer(int code, String message, Object... more) {
		Map<String, Object> o = obj("code", code, "message", message);
		o.putAll(obj(more));
		return o;
	}

	public static String json(Object v) {
		StringBuilder b = new StringBuilder();
		write(b, v);
		return b.toString();
	}

	private static void write(StringBuilder b, Object v) {
		if (v == null) {
			b.append("null");
		} else if (v instanceof Number || v instanceof Boolean) {
			b.append(v);
		} else if (v instanceof Map) {
			b.append('{');
			String sep = "";
			for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
				b.append(sep);
				write(b, String.valueOf(e.getKey()));
				b.append(':');
				write(b, e.getValue());
				sep = ",";
			}
			b.append('}');
		} else if (v instanceof Collection || v instanceof Object[]) {
			b.append('[');
			String sep = "";
			for (Object e : v instanceof Object[] ? Arrays.asList((Object[]) v) : (Collection<?>) v) {
				b.append(sep);
				write(b, e);
				sep = ",";
			}
			b.append(']');
		} else {
			b.append('"');
			for (char c : v.toString().toCharArray()) {
				if (c == '"' || c == '\\') {
					b.append('\\').append(c);
				} else if (c < 0x20) {
					b.append(String.format("\\u%04x", (int) c));
				} else {
					b.append(c);
				}
			}
			b.append('"');
		}
	}

	// ---- HTTP ----

	private void handle(HttpExchange ex) throws IOException {
		Req req = new Req();
		req.exchange = ex;
		req.method = ex.getRequestMethod();
		String p = ex.getRequestURI().getPath();
		req.path = p.startsWith("/v2.0/") ? p.substring(6) : p.substring(1);
		int status = 200;
		Object out;
		try {
			parseUrlEncoded(req, ex.getRequestURI().getRawQuery());
			byte[] body = readAll(ex.getRequestBody());
			String type = ex.getRequestHeaders().getFirst("Content-Type");
			if (type != null && type.startsWith("multipart/form-data")) {
				parseMultipart(req, body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
			} else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
				parseUrlEncoded(req, new String(body, StandardCharsets.ISO_8859_1));
			}
			Route r = routes.get(req.path);
			// a picture's address: its first folder + "*.png" (PictureRoutes)
			if (r == null && req.path.endsWith(".png") && req.path.contains("/")) {
				r = routes.get(req.path.substring(0, req.path.indexOf('/')) + "/*.png");
			}
			if (r == null) {
				status = 404;
				out = answer(404, "no such path: " + p);
			} else {
				out = r.answer(req);
			}
		} catch (Exception e) {
			e.printStackTrace();
			status = 500;
			out = answer(500, "stand-in error: " + e);
		}
		// A token the server does not know (e.g. from before a restart) ends the session on paths that don't need one.
		String token = req.token();
		if (!token.isEmpty() && !tokens.containsKey(token) && !req.answerHeaders.containsKey("token")
				&& !(out instanceof Map && Integer.valueOf(-201).equals(((Map<?, ?>) out).get("code")))) {
			req.answerHeader("token", "500");
		}
		// a byte[] answer is a file, sent as it is
		String text = out instanceof byte[] ? "(" + ((byte[]) out).length + " bytes)" : json(out);
		System.out.println(req.method + " " + p + " token=" + token + " " + req.params
				+ (req.files.isEmpty() ? "" : " files=" + req.files.keySet()) + " -> " + status + " "
				+ (text.length() > 300 ? text.substring(0, 300) + "…" : text)
				+ (req.answerHeaders.isEmpty() ? "" : " headers=" + req.answerHeaders));
		for (Map.Entry<String, String> h : req.answerHeaders.entrySet()) {
			ex.getResponseHeaders().set(h.getKey(), h.getValue());
		}
		String type = out instanceof byte[] ? java.net.URLConnection.guessContentTypeFromName(p) : "application/json; charset=utf-8";
		ex.getResponseHeaders().set("Content-Type", type != null ? type : "application/octet-stream");
		byte[] bytes = out instanceof byte[] ? (byte[]) out : text.getBytes(StandardCharsets.UTF_8);
		ex.sendResponseHeaders(status, bytes.length);
		try (OutputStream o = ex.getResponseBody()) {
			o.write(bytes);
		}
	}

	static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		for (int n; (n = in.read(buf)) > 0; ) {
			b.write(buf, 0, n);
		}
		return b.toByteArray();
	}

	private static void parseUrlEncoded(Req req, String s) throws UnsupportedEncodingException {
		if (s == null || s.isEmpty()) {
			return;
		}
		for (String pair : s.split("&")) {
			int eq = pair.indexOf('=');
			String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
			String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
			add(req.params, k, v);
		}
	}

	private static void parseMultipart(Req req, byte[] body, String boundary) {
		byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
		int at = indexOf(body, delim, 0);
		while (at >= 0) {
			int start = at + delim.length;
			if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
				break;
			}
			start += 2; // CRLF after the delimiter
			int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
			int next = indexOf(body, delim, headEnd);
			if (headEnd < 0 || next < 0) {
				break;
			}
			String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
			byte[] content = Arrays.copyOfRange(body, headEnd + 4, next - 2); // CRLF before the delimiter
			String name = headValue(head, "name");
			String filename = headValue(head, "filename");
			if (filename == null) {
				add(req.params, name, new String(content, StandardCharsets.UTF_8));
			} else {
				Upload u = new Upload();
				u.filename = filename;
				u.bytes = content;
				for (String line : head.split("\r\n")) {
					if (line.toLowerCase().startsWith("content-type:")) {
						u.contentType = line.substring(13).trim();
					}
				}
				add(req.files, name, u);
			}
			at = next;
		}
	}

	private static String headValue(String head, String key) {
		int i = head.indexOf("; " + key + "=\"");
		if (i < 0) {
			return null;
		}
		i += key.length() + 4;
		return head.substring(i, head.indexOf('"', i));
	}

	private static int indexOf(byte[] a, byte[] b, int from) {
		outer:
		for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
			for (int j = 0; j < b.length; j++) {
				if (a[i + j] != b[j]) {
					continue outer;
				}
			}
			return i;
		}
		return -1;
	}

	private static <V> void add(Map<String, List<V>> map, String k, V v) {
		List<V> l = map.get(k);
		if (l == null) {
			map.put(k, l = new ArrayList<>());
		}
		l.add(v);
	}

	/** Starts the stand-in on the given port (default 18080) until the process is stopped. */
	public static void main(String[] args) throws IOException {
		new ShopServer(args.length > 0 ? Integer.parseInt(args[0]) : 18080).start();
	}
}
