// Stands in for kr.co.namee.permissiongen.PermissionGen (runtime permission helper, not served by any registry).
package kr.co.namee.permissiongen;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.lang.reflect.Method;

/**
 * Asks for runtime permissions: already granted → the activity's @PermissionSuccess method of the
 * request code runs at once; else Android asks the user, and onRequestPermissionsResult runs it
 * when all were granted.
 */
public class PermissionGen {

	private final Activity activity;
	private int requestCode;
	private String[] permissions = new String[0];

	private PermissionGen(Activity activity) {
		this.activity = activity;
	}

	public static PermissionGen with(Activity activity) {
		return new PermissionGen(activity);
	}

	public PermissionGen addRequestCode(int requestCode) {
		this.requestCode = requestCode;
		return this;
	}

	public PermissionGen permissions(String... permissions) {
		this.permissions = permissions;
		return this;
	}

	public void request() {
		for (String permission : permissions) {
			if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
				ActivityCompat.requestPermissions(activity, permissions, requestCode);
				return;
			}
		}
		success(activity, requestCode);
	}

	public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
		if (grantResults.length == 0) {
			return;
		}
		for (int result : grantResults) {
			if (result != PackageManager.PERMISSION_GRANTED) {
				return;
			}
		}
		success(activity, requestCode);
	}

	private static void success(Activity activity, int requestCode) {
		for (Method method : activity.getClass().getMethods()) {
			PermissionSuccess success = method.getAnnotation(PermissionSuccess.class);
			if (success != null && success.requestCode() == requestCode) {
				try {
					method.invoke(activity);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		}
	}
}
