// Stands in for com.zcx.helper.view.AppCheck of the zcx helper library (not served by any registry).
package com.zcx.helper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * A checkable image: each click turns the check over, shows it as the selected state (for a
 * state_selected selector) and tells the OnCheckChangeListener.
 */
public class AppCheck extends ImageView {

	private OnCheckChangeListener onCheckChangeListener;

	public AppCheck(Context context) {
		super(context);
		setClickable(true);
	}

	public AppCheck(Context context, AttributeSet attrs) {
		super(context, attrs);
		setClickable(true);
	}

	public void setOnCheckChangeListener(OnCheckChangeListener onCheckChangeListener) {
		this.onCheckChangeListener = onCheckChangeListener;
	}

	@Override
	public boolean performClick() {
		setSelected(!isSelected());
		if (onCheckChangeListener != null) {
			onCheckChangeListener.onCheckChange(this, isSelected());
		}
		super.performClick();
		return true;
	}

	public interface OnCheckChangeListener {
		void onCheckChange(View view, boolean isCheck);
	}
}
