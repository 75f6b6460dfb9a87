// Stands in for cn.sharesdk.framework.ShareSDK of ShareSDK (MobTech's sign-in and share service, not served by any
// registry): a plain stand-in for the sign-in service, with only the members the app calls.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public class ShareSDK {

	private static final Map<String, Platform> PLATFORMS = new HashMap<>();

	/** The platform of that name (Wechat.NAME, …); one per name, as the real service keeps them. */
	public static synchronized Platform getPlatform(String name) {
		Platform platform = PLATFORMS.get(name);
		if (platform == null) {
			platform = new Platform(name);
			PLATFORMS.put(name, platform);
		}
		return platform;
	}
}
