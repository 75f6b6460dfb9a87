package com.lc.kefu.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A pop-up across the bottom of the screen showing the layout; a tap outside closes it when
 * outside touches are on.
 */
public class BasePopup extends PopupWindow {

    public BasePopup(Context context, int layoutRes) {
        super(LayoutInflater.from(context).inflate(layoutRes, null), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
    }
}
