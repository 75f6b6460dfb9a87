/*
 * Binds ShopAdmissionActivity's views by id into its package-visible fields and routes taps on the
 * join button to onClick(). unbind() clears every field and the listener. A second call to
 * unbind() throws.
 */
package com.lc.qiyumao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.qiyumao.R;

public class ShopAdmissionActivity_ViewBinding implements Unbinder {
  private ShopAdmissionActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view it was attached to.
   */
  private View joinHomeNowView;

  @UiThread
  public ShopAdmissionActivity_ViewBinding(ShopAdmissionActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopAdmissionActivity_ViewBinding(final ShopAdmissionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error built from the description string if the layout lacks
    // this id.
    view = Utils.findRequiredView(source, R.id.join_home_now, "field 'mJoinHomeNow' and method 'onClick'");
    target.mJoinHomeNow = Utils.castView(view, R.id.join_home_now, "field 'mJoinHomeNow'", TextView.class);
    joinHomeNowView = view;
    // The debouncing listener forwards clicks to target.onClick(), ahead of the activity's own
    // Utils.notFastClick() check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
    target.picture = Utils.findRequiredViewAsType(source, R.id.join_home_picture, "field 'picture'", ImageView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.join_home_bg, "field 'bg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopAdmissionActivity target = this.target;
    // target is nulled before the fields are cleared, so calling unbind again throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mJoinHomeNow = null;
    target.picture = null;
    target.bg = null;

    // Removing the listener stops the view from holding a reference back to the activity.
    joinHomeNowView.setOnClickListener(null);
    joinHomeNowView = null;
  }
}
