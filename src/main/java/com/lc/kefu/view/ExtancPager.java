/*
 * Builds the extension panel's keys: for each ExtendModle, itemView returns a centred vertical
 * LinearLayout that holds the item's icon as a fixed-size square above a text view with its name.
 */
package com.lc.kefu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.kefu.modle.ExtendModle;
import com.lc.kefu.pager.Carousel;

/**
 * The extension panel of the chat: icon and name per key.
 */
public class ExtancPager extends Carousel<ExtendModle> {

    public ExtancPager(Context context, AttributeSet attrs) {
        super(context, attrs, 4);
    }

    @Override
    protected View itemView(ExtendModle item) {
        // The icon's side is 48 dp in pixels, truncated, so density 3.0 gives 144.
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        LinearLayout key = new LinearLayout(getContext());
        key.setOrientation(LinearLayout.VERTICAL);
        key.setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(getContext());
        icon.setImageResource(item.icon);
        key.addView(icon, new LinearLayout.LayoutParams(size, size));
        TextView name = new TextView(getContext());
        name.setText(item.name);
        // The name takes the layout's default params; only the icon gets a fixed size.
        key.addView(name);
        return key;
    }
}
