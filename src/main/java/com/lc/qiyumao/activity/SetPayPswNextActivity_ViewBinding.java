/*
 * Binds the PayEditText, Keyboard and label of SetPayPswNextActivity by id into its fields, and
 * unbind nulls them. A missing view or one of the wrong type makes Utils.findRequiredViewAsType
 * throw, naming the field. unbind may run once, since it clears the target first and throws if it
 * is already null.
 */
package com.lc.qiyumao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.qiyumao.R;
import com.lc.qiyumao.view.Keyboard;
import com.lc.qiyumao.view.PayEditText;

public class SetPayPswNextActivity_ViewBinding implements Unbinder {
  private SetPayPswNextActivity target;

  @UiThread
  public SetPayPswNextActivity_ViewBinding(SetPayPswNextActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPayPswNextActivity_ViewBinding(SetPayPswNextActivity target, View source) {
    this.target = target;

    target.payEditText = Utils.findRequiredViewAsType(source, R.id.payedit, "field 'payEditText'", PayEditText.class);
    target.keyboard = Utils.findRequiredViewAsType(source, R.id.keyboard, "field 'keyboard'", Keyboard.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPayPswNextActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payEditText = null;
    target.keyboard = null;
    target.tv = null;
  }
}
