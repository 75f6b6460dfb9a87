/*
 * Attaches InvoiceSuccessActivity's title and button fields to views found under a root view and
 * sends clicks on the button to the activity's no-argument onClick. The one-argument constructor
 * uses the window's decor view as that root. Lookups are required, so an id absent from the layout
 * fails at binding time. unbind clears both fields and the listener, and a second call throws.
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

public class InvoiceSuccessActivity_ViewBinding implements Unbinder {
  private InvoiceSuccessActivity target;

  /**
   * Kept so unbind can remove the listener from the same view.
   */
  private View view2131297928;

  @UiThread
  public InvoiceSuccessActivity_ViewBinding(InvoiceSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceSuccessActivity_ViewBinding(final InvoiceSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.invosucc_lookorder, "field 'mInvosuccLookorder' and method 'onClick'");
    target.mInvosuccLookorder = Utils.castView(view, R.id.invosucc_lookorder, "field 'mInvosuccLookorder'", TextView.class);
    view2131297928 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the activity's onClick takes no arguments.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceSuccessActivity target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.mInvosuccLookorder = null;

    view2131297928.setOnClickListener(null);
    view2131297928 = null;
  }
}
