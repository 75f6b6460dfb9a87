package com.lc.qiyumao.view;

import android.content.Context;
import android.util.AttributeSet;

import com.zcx.helper.view.AppCheck;

/**
 * The eye beside a password field: checked = the password shows.
 */
public class VisibleView extends AppCheck {

    public VisibleView(Context context) {
        super(context);
    }

    public VisibleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
