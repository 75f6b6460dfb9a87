// Stands in for com.zcx.helper.http.Http of the zcx helper library (not served by any registry).
package com.zcx.helper.http;

import android.app.Activity;
import android.app.ProgressDialog;

import com.zcx.helper.activity.ActivityStack;

/** The progress dialog shown while requests run; one at a time. */
public class Http {

	private static final Http INSTANCE = new Http();

	private ProgressDialog dialog;

	public static Http getInstance() {
		return INSTANCE;
	}

	/** Shows the dialog over the activity in front. */
	public void show() {
		show(ActivityStack.getTopActivity());
	}

	public void show(Activity activity) {
		if (activity == null || activity.isFinishing()) {
			return;
		}
		if (dialog != null && dialog.isShowing() && dialog.getOwnerActivity() == activity) {
			return;
		}
		dismiss();
		dialog = new ProgressDialog(activity);
		dialog.setOwnerActivity(activity);
		dialog.setMessage("加载中...");
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	public void dismiss() {
		if (dialog != null) {
			try {
				dialog.dismiss();
			} catch (IllegalArgumentException e) {
				// its window is already gone with the activity
			}
			dialog = null;
		}
	}
}
