/*
 * Binds IntegralDetailsActivity's six view fields to its layout. Clicks on the three filter tabs
 * go to the single onClick(View), which gets the clicked view so it can switch on its id. The
 * constructor has to run before the activity uses any bound field. unbind clears the fields and
 * removes the three listeners, and a second call throws IllegalStateException.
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

public class IntegralDetailsActivity_ViewBinding implements Unbinder {
    private IntegralDetailsActivity target;

    /**
     * One view is saved per tab listener, so unbind can remove each listener from the view it was
     * set on.
     */
    private View view7f090651;
    private View view7f090653;
    private View view7f090652;

    @UiThread
    public IntegralDetailsActivity_ViewBinding(IntegralDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IntegralDetailsActivity_ViewBinding(final IntegralDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
        // Clickable fields use findRequiredView and then castView, so one view instance gets both
        // the field and the listener.
        view = Utils.findRequiredView(source, R.id.integral_details_all, "field 'all' and method 'onClick'");
        target.all = Utils.castView(view, R.id.integral_details_all, "field 'all'", TextView.class);
        view7f090651 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes on the clicked view. All three listeners call the same method, so the
                // view's id is the only thing that tells the tabs apart.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.integral_details_income, "field 'income' and method 'onClick'");
        target.income = Utils.castView(view, R.id.integral_details_income, "field 'income'", TextView.class);
        view7f090653 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.integral_details_expenditure, "field 'expenditure' and method 'onClick'");
        target.expenditure = Utils.castView(view, R.id.integral_details_expenditure, "field 'expenditure'", TextView.class);
        view7f090652 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // MyRecyclerview is required here, so a plain RecyclerView under this id fails the type
        // check.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.integral_details_rec, "field 'recyclerview'", MyRecyclerview.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.integral_details_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        IntegralDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind fail at the check above.
        this.target = null;

        target.mTitleName = null;
        target.all = null;
        target.income = null;
        target.expenditure = null;
        target.recyclerview = null;
        target.smartRefreshLayout = null;

        // Removing each listener drops its captured reference to the activity.
        view7f090651.setOnClickListener(null);
        view7f090651 = null;
        view7f090653.setOnClickListener(null);
        view7f090653 = null;
        view7f090652.setOnClickListener(null);
        view7f090652 = null;
    }
}
