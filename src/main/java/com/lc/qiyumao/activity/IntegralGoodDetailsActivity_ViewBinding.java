/*
 * Binds IntegralGoodDetailsActivity's four view fields to its layout and sends clicks on the
 * exchange button to the activity's no-argument onClick. The constructor fails if any required id
 * is missing or has the wrong type. unbind clears the fields and the listener, and it may be
 * called only once.
 */
package com.lc.qiyumao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.qiyumao.R;
import com.lc.qiyumao.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IntegralGoodDetailsActivity_ViewBinding implements Unbinder {
    private IntegralGoodDetailsActivity target;

    /**
     * Kept only so unbind can remove the listener it set.
     */
    private View view7f090656;

    @UiThread
    public IntegralGoodDetailsActivity_ViewBinding(IntegralGoodDetailsActivity target) {
        // Looks up the ids across the whole window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IntegralGoodDetailsActivity_ViewBinding(final IntegralGoodDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.integral_gooddetails_rec, "field 'recyclerview'", MyRecyclerview.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.integral_gooddetails_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.integral_gooddetails_dh, "field 'mIntegralGooddetailsDh' and method 'onClick'");
        target.mIntegralGooddetailsDh = Utils.castView(view, R.id.integral_gooddetails_dh, "field 'mIntegralGooddetailsDh'", TextView.class);
        view7f090656 = view;
        // The debouncing listener ignores rapid repeat taps, so a double tap does not start two
        // wallet requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Ignores the clicked view, because only one button is bound here.
                target.onClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        IntegralGoodDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting target to null first makes a second unbind fail at the check above.
        this.target = null;

        target.mTitleName = null;
        target.recyclerview = null;
        target.smartRefreshLayout = null;
        target.mIntegralGooddetailsDh = null;

        // Removing the listener drops its captured reference to the activity.
        view7f090656.setOnClickListener(null);
        view7f090656 = null;
    }
}
