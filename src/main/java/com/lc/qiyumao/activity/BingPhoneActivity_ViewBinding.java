/*
 * Connects BingPhoneActivity's fields to its layout. The constructor finds the phone field, the
 * code field and the verification button under a root view, assigns them to the activity, and
 * routes button taps to the activity's onClick. It must run after the layout exists, and unbind
 * may be called only once; it clears the fields and the listener.
 */
package com.lc.qiyumao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.qiyumao.R;
import com.zcx.helper.view.AppGetVerification;

public class BingPhoneActivity_ViewBinding implements Unbinder {
  private BingPhoneActivity target;

  private View getVerView;

  @UiThread
  public BingPhoneActivity_ViewBinding(BingPhoneActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BingPhoneActivity_ViewBinding(final BingPhoneActivity target, View view) {
    this.target = target;

    target.mBindPhonePhone = Utils.findRequiredViewAsType(view, R.id.bind_phone_phone, "field 'mBindPhonePhone'", EditText.class);
    target.mBindPhoneVer = Utils.findRequiredViewAsType(view, R.id.bind_phone_ver, "field 'mBindPhoneVer'", EditText.class);
    // findRequiredView throws if the id is absent, so a layout without the button fails here at
    // bind time, not later on a null field.
    view = Utils.findRequiredView(view, R.id.bind_phone_getver, "field 'mBindPhoneGetver' and method 'onClick'");
    target.mBindPhoneGetver = Utils.castView(view, R.id.bind_phone_getver, "field 'mBindPhoneGetver'", AppGetVerification.class);
    // The view is kept so unbind can detach the listener it set.
    getVerView = view;
    // The debouncing listener drops a tap that arrives while an earlier one is still being
    // handled, so a double tap triggers one code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BingPhoneActivity target = this.target;
    // A null target means unbind already ran; a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBindPhonePhone = null;
    target.mBindPhoneVer = null;
    target.mBindPhoneGetver = null;

    getVerView.setOnClickListener(null);
    getVerView = null;
  }
}
