// Stand-in setting: points the hosts the app names (*.example) at the stand-in servers on this machine.
// The one place the system property "mall.stand_in" (host:port) is read. Unset: every URL stays as it is.
package standin;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Hosts {

	private static final Pattern URL = Pattern.compile("^(https?|wss?)://([^/:?#]+)(:\\d+)?(.*)$", Pattern.CASE_INSENSITIVE);

	private Hosts() {
	}

	/** http(s)://x.example/p?q -> http://host:port/p?q ; ws(s)://x.example/p -> ws://host:(port+1)/p */
	public static String map(String url) {
		String standIn = System.getProperty("mall.stand_in");
		if (url == null || standIn == null || standIn.isEmpty()) {
			return url;
		}
		Matcher m = URL.matcher(url.trim());
		if (!m.matches() || !m.group(2).toLowerCase().endsWith(".example")) {
			return url;
		}
		int colon = standIn.lastIndexOf(':');
		String host = standIn.substring(0, colon);
		int port = Integer.parseInt(standIn.substring(colon + 1));
		String rest = m.group(4).isEmpty() ? "/" : m.group(4);
		if (m.group(1).toLowerCase().startsWith("ws")) {
			return "ws://" + host + ":" + (port + 1) + rest;
		}
		return "http://" + host + ":" + port + rest;
	}
}
