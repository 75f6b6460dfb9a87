// Stands in for cn.sharesdk.framework.Platform of ShareSDK (MobTech's sign-in and share service, not served by any
// registry): a plain stand-in for the sign-in and share service, with only the members the app calls.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.UUID;

/**
 * A sign-in platform. showUser authorizes the account of this phone's WeChat (one per run of the
 * app: a made-up open id and union id, nickname "微信用户") and answers on its own thread, as the
 * real service does, with onComplete; its data are then in getDb until removeAccount.
 * share hands a link or an image to the platform: it prints what was shared to the log and answers
 * on its own thread with onComplete, or onError when the params lack what their share type needs.
 */
public class Platform {

	public static final int ACTION_USER_INFOR = 8;
	public static final int ACTION_SHARE = 9;

	public static final int SHARE_IMAGE = 2;
	public static final int SHARE_WEBPAGE = 4;

	/** What to share: an image (imageUrl) or a web page (url, with title, text and a thumbnail imageUrl). */
	public static class ShareParams {
		private int shareType;
		private String title, text, url, imageUrl;

		public void setShareType(int shareType) {
			this.shareType = shareType;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public void setText(String text) {
			this.text = text;
		}

		public void setUrl(String url) {
			this.url = url;
		}

		public void setImageUrl(String imageUrl) {
			this.imageUrl = imageUrl;
		}
	}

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

	public void share(final ShareParams sp) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				String missing = sp.shareType == SHARE_WEBPAGE ? (isEmpty(sp.url) ? "url" : null)
						: sp.shareType == SHARE_IMAGE ? (isEmpty(sp.imageUrl) ? "imageUrl" : null) : "shareType";
				if (missing != null) {
					if (listener != null) {
						listener.onError(Platform.this, ACTION_SHARE, new IllegalArgumentException("share params lack " + missing));
					}
					return;
				}
				System.out.println("shared to " + name + ": type=" + sp.shareType + " title=" + sp.title + " text=" + sp.text
						+ " url=" + sp.url + " imageUrl=" + sp.imageUrl);
				if (listener != null) {
					HashMap<String, Object> res = new HashMap<>();
					res.put("title", sp.title);
					res.put("text", sp.text);
					res.put("url", sp.url);
					res.put("imageUrl", sp.imageUrl);
					listener.onComplete(Platform.this, ACTION_SHARE, res);
				}
			}
		}, name).start();
	}

	private static boolean isEmpty(String s) {
		return s == null || s.isEmpty();
	}
}
