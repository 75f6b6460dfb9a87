// Stands in for com.zcx.helper.util.UtilToast of the zcx helper library (not served by any registry).
package com.zcx.helper.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.zcx.helper.activity.ActivityStack;

/** A short toast over the app (the application given to ActivityStack.init, else the activity in front). */
public class UtilToast {

	public static void show(String text) {
		Context context = ActivityStack.getApplication();
		if (context == null) {
			context = ActivityStack.getTopActivity();
		}
		if (context != null && !TextUtils.isEmpty(text)) {
			Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
		}
	}
}
