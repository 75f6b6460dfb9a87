// Stands in for cn.sharesdk.framework.Platform of ShareSDK (MobTech's sign-in and share service, not served by any
// registry): a plain stand-in for the sign-in service, with only the members the app calls.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.UUID;

/**
 * A sign-in platform. showUser authorizes the account of this phone's WeChat (one per run of the
 * app: a made-up open id and union id, nickname "微信用户") and answers on its own thread, as the
 * real service does, with onComplete; its data are then in getDb until removeAccount.
 */
public class Platform {

	public static final int ACTION_USER_INFOR = 8;

	private static final String OPEN_ID = "o" + UUID.randomUUID().toString().replace("-", "");
	private static final String UNION_ID = "u" + UUID.randomUUID().toString().replace("-", "");

	private final String name;
	private final PlatformDb db = new PlatformDb();
	private PlatformActionListener listener;

	Platform(String name) {
		this.name = name;
	}

	public boolean isAuthValid() {
		return db.getUserId() != null;
	}

	public void removeAccount(boolean removeCookie) {
		db.clear();
	}

	public void setPlatformActionListener(PlatformActionListener listener) {
		this.listener = listener;
	}

	public PlatformDb getDb() {
		return db;
	}

	public void showUser(String account) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				HashMap<String, Object> res = new HashMap<>();
				res.put("openid", OPEN_ID);
				res.put("unionid", UNION_ID);
				res.put("nickname", "微信用户");
				res.put("headimgurl", "");
				db.put("userID", OPEN_ID);
				db.put("unionid", UNION_ID);
				db.put("nickname", "微信用户");
				db.put("icon", "");
				if (listener != null) {
					listener.onComplete(Platform.this, ACTION_USER_INFOR, res);
				}
			}
		}, name).start();
	}
}
