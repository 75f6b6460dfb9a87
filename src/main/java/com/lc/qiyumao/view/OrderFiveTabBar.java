/*
 * Turns the TextView children of an inflated layout into tabs: onFinishInflate wires a tap on
 * each, setSelect colours the chosen one and stores its index, and the listener hears only taps
 * that change the selection.
 */
package com.lc.qiyumao.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.qiyumao.R;
import com.lc.qiyumao.utils.ChangeUtils;

/**
 * A row of tabs: its TextView children, from the layout. A tap on a tab that is not selected
 * selects it (main colour) and tells the listener its position.
 */
public class OrderFiveTabBar extends LinearLayout {

    /**
     * Index of the selected child; 0 once inflated.
     */
    private int select;
    private OnTabSelectListener onTabSelectListener;

    public OrderFiveTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            final int position = i;
            getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on the tab already selected does nothing and is not reported.
                    if (position != select) {
                        setSelect(position);
                        if (onTabSelectListener != null) {
                            onTabSelectListener.onTabSelect(position);
                        }
                    }
                }
            });
        }
        // The first tab is selected on inflation without telling the listener.
        setSelect(0);
    }

    /**
     * Every child must be a TextView or the cast throws. Called from code it never notifies the
     * listener; an index out of range leaves every tab in b28.
     */
    public void setSelect(int position) {
        select = position;
        for (int i = 0; i < getChildCount(); i++) {
            if (i == position) {
                ChangeUtils.setTextColor((TextView) getChildAt(i));
            } else {
                ((TextView) getChildAt(i)).setTextColor(getResources().getColor(R.color.b28));
            }
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener onTabSelectListener) {
        this.onTabSelectListener = onTabSelectListener;
    }

    public interface OnTabSelectListener {
        void onTabSelect(int position);
    }
}
