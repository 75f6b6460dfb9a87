/*
 * Fills the single LinearLayout field of a HomeCopyRightAdapter.ViewHolder from its item view, and
 * clears it on unbind.
 */
package com.lc.qiyumao.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.qiyumao.R;

public class HomeCopyRightAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeCopyRightAdapter.ViewHolder target;

  @UiThread
  public HomeCopyRightAdapter$ViewHolder_ViewBinding(HomeCopyRightAdapter.ViewHolder target,
      View source) {
    // target is kept so that unbind can later clear the field of this same holder.
    this.target = target;

    target.mHomeCopyright = Utils.findRequiredViewAsType(source, R.id.home_copyright, "field 'mHomeCopyright'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCopyRightAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeCopyright = null;
  }
}
