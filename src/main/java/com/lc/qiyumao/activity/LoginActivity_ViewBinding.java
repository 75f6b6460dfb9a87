/*
 * Connects LoginActivity to its layout with ButterKnife. The constructor finds eighteen required
 * views by id and stores them in the activity's fields. Nine of them also get a debounced click
 * listener that calls onViewClick with the tapped view, and each of those nine is kept in a field
 * here so unbind can take the listener off again. unbind clears the activity's fields and then the
 * listeners, and throws IllegalStateException if called a second time.
 */
package com.lc.qiyumao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.qiyumao.R;
import com.lc.qiyumao.view.MyPassWord;
import com.lc.qiyumao.view.VisibleView;
import com.zcx.helper.view.AppGetVerification;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; null after unbind, which is how a second unbind is caught.
   */
  private LoginActivity target;
  /**
   * Views that got a listener, held so unbind can reach them even after the activity's fields are
   * nulled.
   */
  private View viewLoginUpLogin;
  private View viewLoginUpPhone;
  private View viewLoginPhoneGetver;
  private View viewLoginTvForgetpasw;
  private View viewLoginLogin;
  private View viewLoginTvFashRegister;
  private View viewLoginLoginWx;
  private View viewLoginLoginQq;
  private View viewLoginLoginWb;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Given only the activity, ids are searched under its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // A clickable view is looked up once as a plain View. It is cast to the field's type for the
    // activity, and the same object then gets the listener.
    view = Utils.findRequiredView(source, R.id.login_up_login, "field 'mLoginUpLogin' and method 'onViewClick'");
    target.mLoginUpLogin = Utils.castView(view, R.id.login_up_login, "field 'mLoginUpLogin'", LinearLayout.class);
    viewLoginUpLogin = view;
    // All nine listeners call the same onViewClick with the tapped view, so onViewClick has to
    // tell them apart by id. DebouncingOnClickListener keeps rapid repeat taps from each reaching
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_up_phone, "field 'mLoginUpPhone' and method 'onViewClick'");
    target.mLoginUpPhone = Utils.castView(view, R.id.login_up_phone, "field 'mLoginUpPhone'", LinearLayout.class);
    viewLoginUpPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // These six views are only stored and get no listener.
    target.mLoginNameZh = Utils.findRequiredViewAsType(source, R.id.login_name_zh, "field 'mLoginNameZh'", EditText.class);
    target.mLoginUsername = Utils.findRequiredViewAsType(source, R.id.login_username, "field 'mLoginUsername'", RelativeLayout.class);
    target.mLoginNamePassword = Utils.findRequiredViewAsType(source, R.id.login_name_password, "field 'mLoginNamePassword'", MyPassWord.class);
    target.mLoginPassword = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'mLoginPassword'", RelativeLayout.class);
    target.mLoginPhonePhone = Utils.findRequiredViewAsType(source, R.id.login_phone_phone, "field 'mLoginPhonePhone'", EditText.class);
    target.mLoginPhoneVer = Utils.findRequiredViewAsType(source, R.id.login_phone_ver, "field 'mLoginPhoneVer'", EditText.class);
    // The cast expects an AppGetVerification, so a different view type under login_phone_getver
    // makes binding fail.
    view = Utils.findRequiredView(source, R.id.login_phone_getver, "field 'mLoginPhoneGetver' and method 'onViewClick'");
    target.mLoginPhoneGetver = Utils.castView(view, R.id.login_phone_getver, "field 'mLoginPhoneGetver'", AppGetVerification.class);
    viewLoginPhoneGetver = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mLoginVer = Utils.findRequiredViewAsType(source, R.id.login_ver, "field 'mLoginVer'", RelativeLayout.class);
    target.mLoginPhone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'mLoginPhone'", RelativeLayout.class);
    // The text links are bound like the buttons above: field, kept view and a listener calling
    // onViewClick.
    view = Utils.findRequiredView(source, R.id.login_tv_forgetpasw, "field 'mLoginTvForgetpasw' and method 'onViewClick'");
    target.mLoginTvForgetpasw = Utils.castView(view, R.id.login_tv_forgetpasw, "field 'mLoginTvForgetpasw'", TextView.class);
    viewLoginTvForgetpasw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_login, "field 'mLoginLogin' and method 'onViewClick'");
    target.mLoginLogin = Utils.castView(view, R.id.login_login, "field 'mLoginLogin'", LinearLayout.class);
    viewLoginLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv_fashRegister, "field 'mLoginTvFashRegister' and method 'onViewClick'");
    target.mLoginTvFashRegister = Utils.castView(view, R.id.login_tv_fashRegister, "field 'mLoginTvFashRegister'", TextView.class);
    viewLoginTvFashRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The wx, qq and wb images follow the same pattern and also route to onViewClick.
    view = Utils.findRequiredView(source, R.id.login_login_wx, "field 'mLoginLoginWx' and method 'onViewClick'");
    target.mLoginLoginWx = Utils.castView(view, R.id.login_login_wx, "field 'mLoginLoginWx'", ImageView.class);
    viewLoginLoginWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_login_qq, "field 'mLoginLoginQq' and method 'onViewClick'");
    target.mLoginLoginQq = Utils.castView(view, R.id.login_login_qq, "field 'mLoginLoginQq'", ImageView.class);
    viewLoginLoginQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_login_wb, "field 'mLoginLoginWb' and method 'onViewClick'");
    target.mLoginLoginWb = Utils.castView(view, R.id.login_login_wb, "field 'mLoginLoginWb'", ImageView.class);
    viewLoginLoginWb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Bound last, as a VisibleView with no listener.
    target.mLoginVisible = Utils.findRequiredViewAsType(source, R.id.login_name_visible, "field 'mLoginVisible'", VisibleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Throws on a second call, since the first sets target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared, so the activity holds no views after unbind.
    target.mLoginUpLogin = null;
    target.mLoginUpPhone = null;
    target.mLoginNameZh = null;
    target.mLoginUsername = null;
    target.mLoginNamePassword = null;
    target.mLoginPassword = null;
    target.mLoginPhonePhone = null;
    target.mLoginPhoneVer = null;
    target.mLoginPhoneGetver = null;
    target.mLoginVer = null;
    target.mLoginPhone = null;
    target.mLoginTvForgetpasw = null;
    target.mLoginLogin = null;
    target.mLoginTvFashRegister = null;
    target.mLoginLoginWx = null;
    target.mLoginLoginQq = null;
    target.mLoginLoginWb = null;
    target.mLoginVisible = null;

    // Listeners come off through the held views, which are then dropped. Each was set in the
    // constructor, so none is null here.
    viewLoginUpLogin.setOnClickListener(null);
    viewLoginUpLogin = null;
    viewLoginUpPhone.setOnClickListener(null);
    viewLoginUpPhone = null;
    viewLoginPhoneGetver.setOnClickListener(null);
    viewLoginPhoneGetver = null;
    viewLoginTvForgetpasw.setOnClickListener(null);
    viewLoginTvForgetpasw = null;
    viewLoginLogin.setOnClickListener(null);
    viewLoginLogin = null;
    viewLoginTvFashRegister.setOnClickListener(null);
    viewLoginTvFashRegister = null;
    viewLoginLoginWx.setOnClickListener(null);
    viewLoginLoginWx = null;
    viewLoginLoginQq.setOnClickListener(null);
    viewLoginLoginQq = null;
    viewLoginLoginWb.setOnClickListener(null);
    viewLoginLoginWb = null;
  }
}
