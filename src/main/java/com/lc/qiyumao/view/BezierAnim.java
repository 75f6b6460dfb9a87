package com.lc.qiyumao.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The layer over a goods list where the add-to-cart curve is drawn.
 */
public class BezierAnim extends View {

    public BezierAnim(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
