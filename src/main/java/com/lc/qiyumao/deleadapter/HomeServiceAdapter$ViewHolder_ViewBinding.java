/*
 * Looks up the three service entry views in a holder's item view by id, stores them in the
 * holder's fields and later clears them again. The constructor fills the fields, and unbind works
 * only once per instance; a second call finds no target and throws.
 */
package com.lc.qiyumao.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.qiyumao.R;

public class HomeServiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeServiceAdapter.ViewHolder target;

  @UiThread
  public HomeServiceAdapter$ViewHolder_ViewBinding(HomeServiceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view is not a LinearLayout.
    target.service_1 = Utils.findRequiredViewAsType(source, R.id.service_1, "field 'service_1'", LinearLayout.class);
    target.service_2 = Utils.findRequiredViewAsType(source, R.id.service_2, "field 'service_2'", LinearLayout.class);
    target.service_3 = Utils.findRequiredViewAsType(source, R.id.service_3, "field 'service_3'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeServiceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.service_1 = null;
    target.service_2 = null;
    target.service_3 = null;

 }
}
