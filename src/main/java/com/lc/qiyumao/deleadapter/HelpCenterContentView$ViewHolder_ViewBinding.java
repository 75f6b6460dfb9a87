/*
 * Fills the title text and the clickable row layout of a HelpCenterContentView.ViewHolder from its
 * item view, and clears both on unbind. The field tv1 is bound to help_center_tv2.
 */
package com.lc.qiyumao.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.qiyumao.R;

public class HelpCenterContentView$ViewHolder_ViewBinding implements Unbinder {
  private HelpCenterContentView.ViewHolder target;

  @UiThread
  public HelpCenterContentView$ViewHolder_ViewBinding(HelpCenterContentView.ViewHolder target,
      View source) {
    this.target = target;

    target.tv1 = Utils.findRequiredViewAsType(source, R.id.help_center_tv2, "field 'tv1'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.help_center_rl, "field 'rl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpCenterContentView.ViewHolder target = this.target;
    // Throws on a repeated unbind, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.rl = null;
  }
}
