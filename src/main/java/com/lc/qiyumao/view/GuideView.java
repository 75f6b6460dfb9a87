/*
 * Builds the guide's pages from layout resources, inflating each and passing it to addPage in the
 * order given.
 */
package com.lc.qiyumao.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.zcx.helper.pager.Guide;

/**
 * The guide pager over the app's page layouts; a tap on the last page ends it.
 */
public class GuideView extends Guide {

    public GuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addLayoutId(int... layoutIds) {
        for (int i = 0; i < layoutIds.length; i++) {
            // Inflated against this view for its layout params but not attached here.
            View page = LayoutInflater.from(getContext()).inflate(layoutIds[i], this, false);
            // Only the last page ends the guide on a tap; with no ids there are no pages.
            if (i == layoutIds.length - 1) {
                page.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        end();
                    }
                });
            }
            addPage(page);
        }
    }
}
