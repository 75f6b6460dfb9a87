// Stands in for the chat server of the customer-service chat (wss://api.mall.example/ws): WebSocket (Java-WebSocket)
// on 127.0.0.1, port = shop port + 1 (standin.Hosts), frames {"TYPE":…,"DATA":{…}} as the app's MessageManager
// builds them. It keeps who is logged in, relays messages and keeps them in the shop server's chat log
// (ChatRoutes, read by the chat-log request).
//
// from the app (USER_TYPE "USER")                 | the server
// LOGIN {PLATFORM_ID, MEMBER_ID, USER_TYPE}       | this socket is the member's (until LOGOUT or close)
// MESSAGE {MESSAGE_ID, MESSAGE_TYPE, MESSAGE_DATA,| keeps it, answers MESSAGE_DELIVERD {MESSAGE_ID}, passes it to the
//   [VOICE_TIME], TARGET_ID (store), DIVERSION_ID}|   store's sockets with FROM_TYPE "USER", FROM_ID member
// MESSAGE_DELIVERD {MESSAGE_ID, STORE_ID}         | that store message is delivered (no longer unread)
// MATCH_CUSTOMER {TARGET_ID, DIVERSION_ID}        | tells the store's sockets: MATCH_CUSTOMER {FROM_ID member, DIVERSION_ID}
// HEART                                           | HEART
// LOGOUT {USER_TYPE}                              | forgets who this socket is
// A store side logs in with LOGIN {USER_TYPE "CUSTOMER", STORE_ID} and sends MESSAGE {…, TARGET_ID member}: kept,
// confirmed to it, passed to the member's sockets with FROM_TYPE "CUSTOMER", FROM_ID store.
//
// The store side by hand: java -cp … standin.ChatServer store CHAT_PORT STORE_ID, then lines "MEMBER_ID TEXT".
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.handshake.ServerHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class ChatServer extends WebSocketServer {

	private final List<ChatRoutes.Message> log;
	/** socket → "USER:member_id" or "CUSTOMER:store_id". */
	private final Map<WebSocket, String> who = new ConcurrentHashMap<>();
	private final CountDownLatch started = new CountDownLatch(1);
	private volatile Exception failure;
	private long lastId;

	public ChatServer(ShopServer shop) {
		super(new InetSocketAddress("127.0.0.1", shop.port() + 1));
		setReuseAddr(true);
		log = ChatRoutes.log(shop);
	}

	/** Starts it and waits until it listens; IOException when it cannot (its port is taken). */
	public ChatServer begin() throws InterruptedException, IOException {
		start();
		if (!started.await(10, TimeUnit.SECONDS) || failure != null) {
			throw new IOException("chat stand-in not started on port " + getPort(), failure);
		}
		System.out.println("chat stand-in listening on ws://127.0.0.1:" + getPort() + "/ws");
		return this;
	}

	public void end() throws InterruptedException {
		stop(1000);
	}

	/** Who is logged in: "USER:5", "CUSTOMER:1", … */
	public List<String> loggedIn() {
		return new CopyOnWriteArrayList<>(who.values());
	}

	@Override
	public void onStart() {
		started.countDown();
	}

	@Override
	public void onOpen(WebSocket conn, ClientHandshake handshake) {
	}

	@Override
	public void onClose(WebSocket conn, int code, String reason, boolean remote) {
		who.remove(conn);
	}

	@Override
	public void onError(WebSocket conn, Exception ex) {
		ex.printStackTrace();
		if (conn == null) {
			failure = ex;
			started.countDown();
		}
	}

	@Override
	public synchronized void onMessage(WebSocket conn, String text) {
		System.out.println("chat <- " + who.get(conn) + " " + text);
		JsonObject frame = new JsonParser().parse(text).getAsJsonObject();
		JsonObject data = frame.has("DATA") ? frame.getAsJsonObject("DATA") : new JsonObject();
		String me = who.get(conn);
		switch (frame.get("TYPE").getAsString()) {
			case "LOGIN":
				boolean store = str(data, "USER_TYPE").equals("CUSTOMER");
				who.put(conn, store ? "CUSTOMER:" + str(data, "STORE_ID") : "USER:" + str(data, "MEMBER_ID"));
				break;
			case "LOGOUT":
				who.remove(conn);
				break;
			case "HEART":
				conn.send("{\"TYPE\":\"HEART\"}");
				break;
			case "MATCH_CUSTOMER":
				if (me != null) {
					send("CUSTOMER:" + str(data, "TARGET_ID"), frame("MATCH_CUSTOMER", "FROM_ID", me.substring(5), "DIVERSION_ID", str(data, "DIVERSION_ID")));
				}
				break;
			case "MESSAGE_DELIVERD":
				synchronized (log) {
					for (ChatRoutes.Message m : log) {
						if (m.MESSAGE_ID.equals(str(data, "MESSAGE_ID")) && me != null && me.equals("USER:" + m.member_id)) {
							m.delivered = true;
						}
					}
				}
				break;
			case "MESSAGE":
				if (me == null) {
					break;
				}
				ChatRoutes.Message m = new ChatRoutes.Message();
				boolean fromStore = me.startsWith("CUSTOMER:");
				String id = me.substring(me.indexOf(':') + 1);
				m.member_id = fromStore ? str(data, "TARGET_ID") : id;
				m.store_id = fromStore ? id : str(data, "TARGET_ID");
				m.from = fromStore ? "CUSTOMER" : "USER";
				m.MESSAGE_ID = str(data, "MESSAGE_ID").isEmpty() ? String.valueOf(lastId = Math.max(lastId + 1, System.currentTimeMillis())) : str(data, "MESSAGE_ID");
				m.MESSAGE_TYPE = str(data, "MESSAGE_TYPE");
				m.MESSAGE_DATA = str(data, "MESSAGE_DATA");
				m.VOICE_TIME = str(data, "VOICE_TIME");
				log.add(m);
				conn.send(frame("MESSAGE_DELIVERD", "MESSAGE_ID", m.MESSAGE_ID));
				send(fromStore ? "USER:" + m.member_id : "CUSTOMER:" + m.store_id, frame("MESSAGE", "MESSAGE_ID", m.MESSAGE_ID,
						"MESSAGE_TYPE", m.MESSAGE_TYPE, "MESSAGE_DATA", m.MESSAGE_DATA, "VOICE_TIME", m.VOICE_TIME,
						"FROM_TYPE", m.from, "FROM_ID", fromStore ? m.store_id : m.member_id));
				break;
			default:
				break;
		}
	}

	private void send(String to, String frame) {
		for (Map.Entry<WebSocket, String> e : who.entrySet()) {
			if (e.getValue().equals(to) && e.getKey().isOpen()) {
				System.out.println("chat -> " + to + " " + frame);
				e.getKey().send(frame);
			}
		}
	}

	private static String str(JsonObject o, String key) {
		return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
	}

	/** {"TYPE":type,"DATA":{keys and values}}. */
	static String frame(String type, String... keysAndValues) {
		return ShopServer.json(ShopServer.obj("TYPE", type, "DATA", ShopServer.obj((Object[]) keysAndValues)));
	}

	/** A store side: logs in as the store's customer service, hears what members send, answers them. */
	public static class Store extends WebSocketClient {

		public final List<String> heard = new CopyOnWriteArrayList<>();
		public Store(int chatPort, String storeId) throws InterruptedException {
			super(URI.create("ws://127.0.0.1:" + chatPort + "/ws"));
			connectBlocking(10, TimeUnit.SECONDS);
			send(frame("LOGIN", "USER_TYPE", "CUSTOMER", "STORE_ID", storeId));
		}

		/**
		 * Sends the member a message: type TEXT, IMAGE, VOICE, GOODS…, data the text, URL or goods id. Returns once the
		 * server has kept it: it answers a HEART sent after it only then.
		 */
		public void say(String memberId, String type, String data) throws InterruptedException {
			send(frame("MESSAGE", "MESSAGE_ID", "", "MESSAGE_TYPE", type, "MESSAGE_DATA", data, "TARGET_TYPE", "USER", "TARGET_ID", memberId));
			int before = heard.size();
			send("{\"TYPE\":\"HEART\"}");
			for (int i = 0; i < 500 && heard.stream().skip(before).noneMatch("{\"TYPE\":\"HEART\"}"::equals); i++) {
				Thread.sleep(10);
			}
		}

		@Override
		public void onOpen(ServerHandshake handshake) {
		}

		@Override
		public void onMessage(String message) {
			heard.add(message);
		}

		@Override
		public void onClose(int code, String reason, boolean remote) {
		}

		@Override
		public void onError(Exception ex) {
			ex.printStackTrace();
		}
	}

	/** store CHAT_PORT STORE_ID: the store side by hand; each line "MEMBER_ID TEXT" is sent, what arrives is printed. */
	public static void main(String[] args) throws Exception {
		Store store = new Store(Integer.parseInt(args[1]), args[2]) {
			@Override
			public void onMessage(String message) {
				System.out.println(message);
			}
		};
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) {
			String[] word = line.trim().split(" ", 2);
			if (word.length == 2) {
				store.say(word[0], "TEXT", word[1]);
			}
		}
		store.close();
	}
}
