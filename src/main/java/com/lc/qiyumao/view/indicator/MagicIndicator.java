/*
 * Builds one equal-width TextView tab per title and keeps the tabs and the pager in step: tapping
 * a tab sets the pager's current item, and each page selection recolours the tabs. setViewPager
 * reads the pager's current item at once, so the pager should already hold its pages.
 */
package com.lc.qiyumao.view.indicator;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.qiyumao.R;

/**
 * A row of tab titles over a pager: a tap turns the pager, the page shown colours its tab.
 */
public class MagicIndicator extends LinearLayout {

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(final ViewPager pager, String... titles) {
        // Earlier tabs are removed first, so a second call replaces the row; with no titles the
        // row stays empty.
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(position);
                }
            });
            // Width 0 with weight 1 splits the row evenly, e.g. three titles take a third each.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // onPageSelected fires only on later changes, so the page already showing is coloured
        // here.
        select(pager.getCurrentItem());
    }

    /**
     * Tab i gets colour e7 when i equals position and b28 otherwise; a position past the last tab
     * leaves every tab b28.
     */
    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(ContextCompat.getColor(getContext(), i == position ? R.color.e7 : R.color.b28));
        }
    }
}
