/*
 * Finds the six views of a two-slot small banner row by id and assigns them to the holder: for
 * each slot, an outer LinearLayout, an image and a title. Unbind clears them again and may run
 * only once; a repeat call throws.
 */
package com.lc.qiyumao.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.qiyumao.R;

public class HomeSmallAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeSmallAdapter.ViewHolder target;

  @UiThread
  public HomeSmallAdapter$ViewHolder_ViewBinding(HomeSmallAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Slot one's three views are bound first, then slot two's; every lookup throws if its id is
    // missing or names a view of another type.
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.home_smallbanner_rl1, "field 'rl1'", LinearLayout.class);
    target.pic1 = Utils.findRequiredViewAsType(source, R.id.home_smallbanner_iv_pic1, "field 'pic1'", ImageView.class);
    target.name1 = Utils.findRequiredViewAsType(source, R.id.home_smallbanner_tv_name1, "field 'name1'", TextView.class);
    target.rl2 = Utils.findRequiredViewAsType(source, R.id.home_smallbanner_rl2, "field 'rl2'", LinearLayout.class);
    target.pic2 = Utils.findRequiredViewAsType(source, R.id.home_smallbanner_iv_pic2, "field 'pic2'", ImageView.class);
    target.name2 = Utils.findRequiredViewAsType(source, R.id.home_smallbanner_tv_name2, "field 'name2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSmallAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before the fields are nulled is what makes any later unbind call throw.
    this.target = null;

    target.rl1 = null;
    target.pic1 = null;
    target.name1 = null;
    target.rl2 = null;
    target.pic2 = null;
    target.name2 = null;

 }
}
