/*
 * Connects InvokeDistributionActivity to its layout with ButterKnife. The constructor finds six
 * required views by id, casts them to the field types and stores them in the activity, then makes
 * a tap on native_share call the activity's onClick(). unbind reverses this by clearing the fields
 * and the click listener. It may run only once, since the first call nulls the target.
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
import com.makeramen.roundedimageview.RoundedImageView;

public class InvokeDistributionActivity_ViewBinding implements Unbinder {
  private InvokeDistributionActivity target;
  private View viewNativeShare;

  @UiThread
  public InvokeDistributionActivity_ViewBinding(InvokeDistributionActivity target) {
    // Given only the activity, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvokeDistributionActivity_ViewBinding(final InvokeDistributionActivity target, View source) {
    this.target = target;

    View view;
    target.mInvokeDisUrl = Utils.findRequiredViewAsType(source, R.id.invoke_dis_url, "field 'mInvokeDisUrl'", ImageView.class);
    target.mTitleRightName = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'mTitleRightName'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.tv_cwdyr = Utils.findRequiredViewAsType(source, R.id.good_recommend_cwdyr, "field 'tv_cwdyr'", TextView.class);
    target.riv = Utils.findRequiredViewAsType(source, R.id.good_recommend_iv, "field 'riv'", RoundedImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.good_recommend_name, "field 'tv_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.native_share, "method 'onClick'");
    // Kept only so unbind can remove the listener set on it next.
    viewNativeShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is not passed on, as the activity's onClick takes no arguments.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvokeDistributionActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInvokeDisUrl = null;
    target.mTitleRightName = null;
    target.rl = null;
    target.tv_cwdyr = null;
    target.riv = null;
    target.tv_name = null;

    // The listener comes off before the reference is dropped, so the share view no longer calls
    // into the activity.
    viewNativeShare.setOnClickListener(null);
    viewNativeShare = null;
  }
}
