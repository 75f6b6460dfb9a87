/*
 * Fills the five LinearLayout entries lin1 to lin5 of a HomeMyServiceAdapter.ViewHolder from its
 * item view, and clears them all on unbind.
 */
package com.lc.qiyumao.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.qiyumao.R;

public class HomeMyServiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeMyServiceAdapter.ViewHolder target;

  @UiThread
  public HomeMyServiceAdapter$ViewHolder_ViewBinding(HomeMyServiceAdapter.ViewHolder target,
      View source) {
    // Keeping target lets unbind null the same holder's five fields. If any of the five ids is
    // missing from source, its lookup fails.
    this.target = target;

    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", LinearLayout.class);
    target.lin2 = Utils.findRequiredViewAsType(source, R.id.lin2, "field 'lin2'", LinearLayout.class);
    target.lin3 = Utils.findRequiredViewAsType(source, R.id.lin3, "field 'lin3'", LinearLayout.class);
    target.lin4 = Utils.findRequiredViewAsType(source, R.id.lin4, "field 'lin4'", LinearLayout.class);
    target.lin5 = Utils.findRequiredViewAsType(source, R.id.lin5, "field 'lin5'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMyServiceAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lin1 = null;
    target.lin2 = null;
    target.lin3 = null;
    target.lin4 = null;
    target.lin5 = null;
  }
}
