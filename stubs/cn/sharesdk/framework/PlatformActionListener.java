// Stands in for cn.sharesdk.framework.PlatformActionListener of ShareSDK (MobTech's sign-in and share service, not
// served by any registry).
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {

	void onComplete(Platform platform, int action, HashMap<String, Object> res);

	void onError(Platform platform, int action, Throwable throwable);

	void onCancel(Platform platform, int action);
}
