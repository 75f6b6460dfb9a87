/*
 * Binds the password field, visibility toggle, complete button and contact link of SetPswActivity,
 * and routes clicks on the last two to the activity's onClick. Both listeners are
 * DebouncingOnClickListener instances, which ButterKnife uses to drop rapid repeat clicks. The two
 * clickable views are kept in fields so unbind can detach their listeners as well as null the
 * activity's fields. unbind may run once; a second call throws.
 */
package com.lc.qiyumao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.qiyumao.R;
import com.lc.qiyumao.view.MyPassWord;
import com.lc.qiyumao.view.VisibleView;

public class SetPswActivity_ViewBinding implements Unbinder {
  private SetPswActivity target;

  /**
   * Kept so unbind can remove the click listener from the complete button.
   */
  private View view2131299077;

  /**
   * Kept so unbind can remove the click listener from the contact link.
   */
  private View view2131299078;

  @UiThread
  public SetPswActivity_ViewBinding(SetPswActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPswActivity_ViewBinding(final SetPswActivity target, View source) {
    this.target = target;

    View view;
    target.mSetpswEdMa = Utils.findRequiredViewAsType(source, R.id.setpsw_ed_ma, "field 'mSetpswEdMa'", MyPassWord.class);
    target.mSetpswVisible = Utils.findRequiredViewAsType(source, R.id.setpsw_visible, "field 'mSetpswVisible'", VisibleView.class);
    // The view is looked up once and reused both for the typed field (via castView) and for
    // attaching the click listener.
    view = Utils.findRequiredView(source, R.id.setpsw_complete, "field 'mSetpswComplete' and method 'onClick'");
    target.mSetpswComplete = Utils.castView(view, R.id.setpsw_complete, "field 'mSetpswComplete'", LinearLayout.class);
    view2131299077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setpsw_connect_kf, "field 'mSetpswConnectKf' and method 'onClick'");
    target.mSetpswConnectKf = Utils.castView(view, R.id.setpsw_connect_kf, "field 'mSetpswConnectKf'", TextView.class);
    view2131299078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPswActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSetpswEdMa = null;
    target.mSetpswVisible = null;
    target.mSetpswComplete = null;
    target.mSetpswConnectKf = null;

    // Detaching the listeners drops each view's reference to the activity, which the anonymous
    // listeners hold through target.
    view2131299077.setOnClickListener(null);
    view2131299077 = null;
    view2131299078.setOnClickListener(null);
    view2131299078 = null;
  }
}
