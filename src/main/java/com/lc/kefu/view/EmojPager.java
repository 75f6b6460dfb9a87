/*
 * Builds the emoji panel's keys: for each EmojModle, itemView returns a square ImageView that
 * shows the item's value as a drawable resource, scaled down to fit without cropping, with the
 * item's key as its content description.
 */
package com.lc.kefu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.lc.kefu.modle.EmojModle;
import com.lc.kefu.pager.Carousel;

/**
 * The emoji panel of the chat: one picture per key.
 */
public class EmojPager extends Carousel<EmojModle> {

    public EmojPager(Context context, AttributeSet attrs) {
        super(context, attrs, 8);
    }

    @Override
    protected View itemView(EmojModle item) {
        // The side is 36 dp in pixels, truncated: density 2.625 gives 94.5, so 94.
        int size = (int) (36 * getResources().getDisplayMetrics().density);
        ImageView image = new ImageView(getContext());
        image.setLayoutParams(new AbsListView.LayoutParams(size, size));
        image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        image.setImageResource(item.value);
        image.setContentDescription(item.key);
        return image;
    }
}
