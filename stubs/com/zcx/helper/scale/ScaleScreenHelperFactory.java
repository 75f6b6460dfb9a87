// Stands in for com.zcx.helper.scale.ScaleScreenHelperFactory of the zcx helper library (not served by any registry).
package com.zcx.helper.scale;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Sizes are given in pixels of a 750 px wide design and scaled to the width of the screen
 * (screen width / 750).
 */
public class ScaleScreenHelperFactory {

	private static final int DESIGN_WIDTH = 750;
	private static final ScaleScreenHelperFactory INSTANCE = new ScaleScreenHelperFactory();

	public static ScaleScreenHelperFactory getInstance() {
		return INSTANCE;
	}

	private float scale() {
		return Resources.getSystem().getDisplayMetrics().widthPixels / (float) DESIGN_WIDTH;
	}

	/** A design length in screen pixels. */
	public int getWidthHeight(int size) {
		return Math.round(size * scale());
	}

	/** A design text size in screen pixels. */
	public float getSize(int size) {
		return size * scale();
	}

	/** Sets the padding, already in screen pixels. */
	public void loadViewPadding(View view, int left, int top, int right, int bottom) {
		view.setPadding(left, top, right, bottom);
	}

	/**
	 * Scales a freshly inflated view tree laid out in design pixels: fixed widths and heights,
	 * margins, paddings and text sizes.
	 */
	public ViewGroup loadViewGroup(ViewGroup viewGroup) {
		loadView(viewGroup);
		return viewGroup;
	}

	private void loadView(View view) {
		float s = scale();
		ViewGroup.LayoutParams lp = view.getLayoutParams();
		if (lp != null) {
			if (lp.width > 0) {
				lp.width = Math.round(lp.width * s);
			}
			if (lp.height > 0) {
				lp.height = Math.round(lp.height * s);
			}
			if (lp instanceof ViewGroup.MarginLayoutParams) {
				ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) lp;
				m.setMargins(Math.round(m.leftMargin * s), Math.round(m.topMargin * s), Math.round(m.rightMargin * s), Math.round(m.bottomMargin * s));
			}
		}
		view.setPadding(Math.round(view.getPaddingLeft() * s), Math.round(view.getPaddingTop() * s),
				Math.round(view.getPaddingRight() * s), Math.round(view.getPaddingBottom() * s));
		if (view instanceof TextView) {
			TextView text = (TextView) view;
			text.setTextSize(TypedValue.COMPLEX_UNIT_PX, text.getTextSize() * s);
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				loadView(group.getChildAt(i));
			}
		}
	}
}
