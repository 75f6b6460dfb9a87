/*
 * Stand-in for the helper library's AsyViewLayout (com.zcx.helper), which no registry serves:
 * a frame around a screen's content that can show an "empty list" placeholder over it. Written
 * from the app's callers; only what they use.
 */
package com.zcx.helper.view.asy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class AsyViewLayout extends FrameLayout {

    /**
     * What the placeholder shows: list holds an image resource, then a string resource.
     */
    public static class AsyList {
        public String comeType;
        public List<Integer> list = new ArrayList<>();
    }

    private LinearLayout nothing;

    public AsyViewLayout(Context context) {
        super(context);
    }

    public AsyViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showNothing(AsyList asyList) {
        hideNothing();
        nothing = new LinearLayout(getContext());
        nothing.setOrientation(LinearLayout.VERTICAL);
        nothing.setGravity(Gravity.CENTER);
        ImageView image = new ImageView(getContext());
        image.setImageResource(asyList.list.get(0));
        nothing.addView(image);
        TextView text = new TextView(getContext());
        text.setText(asyList.list.get(1));
        nothing.addView(text);
        addView(nothing, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void hideNothing() {
        if (nothing != null) {
            removeView(nothing);
            nothing = null;
        }
    }
}
