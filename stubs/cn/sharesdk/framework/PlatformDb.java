// Stands in for cn.sharesdk.framework.PlatformDb of ShareSDK (MobTech's sign-in and share service, not served by any
// registry): the authorized account's data, with only the members the app calls.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public class PlatformDb {

	private final Map<String, String> data = new HashMap<>();

	synchronized void put(String key, String value) {
		data.put(key, value);
	}

	synchronized void clear() {
		data.clear();
	}

	public synchronized String get(String key) {
		return data.get(key);
	}

	public String getUserId() {
		return get("userID");
	}

	public String getUserName() {
		return get("nickname");
	}

	public String getUserIcon() {
		return get("icon");
	}
}
