/*
 * Connects IntegralActivity's view fields to views in its layout and sends clicks on the title-bar
 * right image to the activity's no-argument onClick. The constructor fills every field from the
 * given root view and fails if a required id is missing or has the wrong type. unbind reverses
 * this by clearing the fields and the listener, and it may be called only once.
 */
package com.lc.qiyumao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.qiyumao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IntegralActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a null value means a second unbind call.
     */
    private IntegralActivity target;

    /**
     * Kept so that unbind can remove the click listener from the same view it was set on.
     */
    private View view7f090c2c;

    @UiThread
    public IntegralActivity_ViewBinding(IntegralActivity target) {
        // Uses the window's decor view as the root, so ids are looked up across the whole activity
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IntegralActivity_ViewBinding(final IntegralActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.title_right_image, "field 'mTitleRightImage' and method 'onClick'");
        target.mTitleRightImage = Utils.castView(view, R.id.title_right_image, "field 'mTitleRightImage'", ImageView.class);
        view7f090c2c = view;
        // The debouncing listener ignores clicks that come in quick succession, so a fast double
        // tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.integral_rec, "field 'recyclerview'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.integral_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        IntegralActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleName = null;
        target.mTitleRightImage = null;
        target.recyclerview = null;
        target.smartRefreshLayout = null;

        // Removing the listener drops its captured reference to the activity.
        view7f090c2c.setOnClickListener(null);
        view7f090c2c = null;
    }
}
