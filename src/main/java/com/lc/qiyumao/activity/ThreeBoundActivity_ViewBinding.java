/*
 * Looks up the activity's views by id into its fields and forwards taps on five of them to the
 * activity's onClick; unbind later reverses both steps. Each clickable view is also kept in a
 * field of its own so that unbind can detach its listener.
 */
package com.lc.qiyumao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.qiyumao.R;
import com.zcx.helper.view.AppGetVerification;

public class ThreeBoundActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind and used as the guard against a second unbind.
     */
    private ThreeBoundActivity target;

    /**
     * These five references are held only so that unbind can remove their click listeners.
     */
    private View view7f090c19;
    private View view7f090c18;
    private View view7f090c1a;
    private View view7f090c1b;
    private View view7f090c1d;

    @UiThread
    public ThreeBoundActivity_ViewBinding(ThreeBoundActivity target) {
        // The decor view is searched, so the activity's layout must already be set;
        // ThreeBoundActivity calls setContentView before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ThreeBoundActivity_ViewBinding(final ThreeBoundActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong type throws an IllegalStateException whose text
        // includes the quoted field description.
        target.mThreeIvBg = Utils.findRequiredViewAsType(source, R.id.three_iv_bg, "field 'mThreeIvBg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.three_ed_phone, "field 'mThreeEdPhone' and method 'onClick'");
        target.mThreeEdPhone = Utils.castView(view, R.id.three_ed_phone, "field 'mThreeEdPhone'", EditText.class);
        view7f090c19 = view;
        // DebouncingOnClickListener shares one enabled flag across all its instances, so two taps
        // that arrive before the main loop re-enables it produce a single onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.three_ed_ma, "field 'mThreeEdMa' and method 'onClick'");
        target.mThreeEdMa = Utils.castView(view, R.id.three_ed_ma, "field 'mThreeEdMa'", EditText.class);
        view7f090c18 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.three_get_verification, "field 'mThreeGetVerification' and method 'onClick'");
        target.mThreeGetVerification = Utils.castView(view, R.id.three_get_verification, "field 'mThreeGetVerification'", AppGetVerification.class);
        view7f090c1a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.three_gl, "field 'mThreeGl' and method 'onClick'");
        target.mThreeGl = Utils.castView(view, R.id.three_gl, "field 'mThreeGl'", LinearLayout.class);
        view7f090c1b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.three_pswlogin, "field 'mThreePswlogin' and method 'onClick'");
        target.mThreePswlogin = Utils.castView(view, R.id.three_pswlogin, "field 'mThreePswlogin'", TextView.class);
        view7f090c1d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The agreement text gets no listener here; its taps are handled by the ClickableSpan set
        // up in the activity.
        target.mThreexy = Utils.findRequiredViewAsType(source, R.id.three_xy, "field 'mThreexy'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ThreeBoundActivity target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mThreeIvBg = null;
        target.mThreeEdPhone = null;
        target.mThreeEdMa = null;
        target.mThreeGetVerification = null;
        target.mThreeGl = null;
        target.mThreePswlogin = null;
        target.mThreexy = null;

        // Each listener is detached before its reference is dropped, so the views no longer hold
        // listeners that refer to the activity.
        view7f090c19.setOnClickListener(null);
        view7f090c19 = null;
        view7f090c18.setOnClickListener(null);
        view7f090c18 = null;
        view7f090c1a.setOnClickListener(null);
        view7f090c1a = null;
        view7f090c1b.setOnClickListener(null);
        view7f090c1b = null;
        view7f090c1d.setOnClickListener(null);
        view7f090c1d = null;
    }
}
