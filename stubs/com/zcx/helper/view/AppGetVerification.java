// Stands in for com.zcx.helper.view.AppGetVerification of the zcx helper library (not served by any registry).
package com.zcx.helper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The "get code" button: startCountDown disables it for 60 seconds, counting down in its text,
 * then gives back its text and enables it.
 */
public class AppGetVerification extends TextView {

	private static final int SECONDS = 60;

	private CharSequence text;
	private int left;
	private boolean counting;

	private final Runnable tick = new Runnable() {
		@Override
		public void run() {
			if (left > 0) {
				setText(left + "秒后重新获取");
				left--;
				postDelayed(this, 1000);
			} else {
				stop();
			}
		}
	};

	public AppGetVerification(Context context) {
		super(context);
	}

	public AppGetVerification(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void startCountDown() {
		if (counting) {
			return;
		}
		counting = true;
		text = getText();
		left = SECONDS;
		setEnabled(false);
		tick.run();
	}

	@Override
	protected void onDetachedFromWindow() {
		removeCallbacks(tick);
		if (counting) {
			stop();
		}
		super.onDetachedFromWindow();
	}

	private void stop() {
		counting = false;
		setText(text);
		setEnabled(true);
	}
}
