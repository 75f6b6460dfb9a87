/*
 * Runs the sign-in screen, where a user logs in by username and password, by phone number and SMS
 * code, or through WeChat; the QQ and Weibo buttons only open ThreeBoundActivity. Each login
 * request that succeeds saves the profile to BasePreferences and then sends combinePost with the
 * new token. combinePost stores the token, requests distribution info, posts UserInfo on EventBus,
 * closes the screen and sends a bind-phone request. CheckLoginStartActivity puts a static callback
 * and code in front of actions that need a token. A screen opened with a status extra of 1 clears
 * the stored token on close unless a login removed that extra.
 */
package com.lc.qiyumao.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.qiyumao.R;
import com.lc.qiyumao.conn.AppUsernameLoginPost;
import com.lc.qiyumao.conn.CombinePost;
import com.lc.qiyumao.conn.DistributionInfomationPost;
import com.lc.qiyumao.conn.MemberGetCodePost;
import com.lc.qiyumao.conn.ModifyBindPhoneSecondPost;
import com.lc.qiyumao.conn.PhoneLoginPost;
import com.lc.qiyumao.conn.WechatLoginPost;
import com.lc.qiyumao.entity.AppUsernameLoginBean;
import com.lc.qiyumao.entity.DistriInfomationList;
import com.lc.qiyumao.entity.Info;
import com.lc.qiyumao.eventbus.UserInfo;
import com.lc.qiyumao.utils.ChangeUtils;
import com.lc.qiyumao.utils.PhoneUtils;
import com.lc.qiyumao.utils.TextUtil;
import com.lc.qiyumao.view.MyPassWord;
import com.lc.qiyumao.view.VisibleView;
import com.mob.tools.utils.UIHandler;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.Http;
import com.zcx.helper.scale.ScaleScreenHelperFactory;
import com.zcx.helper.view.AppCheck;
import com.zcx.helper.view.AppGetVerification;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import static com.lc.qiyumao.BaseApplication.BasePreferences;

/**
 * Activity state is shared across the request callbacks through fields: token, phone and member_id
 * are set by whichever login answered and read later by combinePost. The static fields code and
 * LoginCallBack are set from outside before the screen starts.
 */
public class LoginActivity extends BaseActivity implements Handler.Callback {

    @BindView(R.id.login_up_login)
    LinearLayout mLoginUpLogin;
    @BindView(R.id.login_up_phone)
    LinearLayout mLoginUpPhone;
    @BindView(R.id.login_name_zh)
    EditText mLoginNameZh;
    @BindView(R.id.login_username)
    RelativeLayout mLoginUsername;
    @BindView(R.id.login_name_password)
    MyPassWord mLoginNamePassword;
    @BindView(R.id.login_password)
    RelativeLayout mLoginPassword;
    @BindView(R.id.login_phone_phone)
    EditText mLoginPhonePhone;
    @BindView(R.id.login_phone_ver)
    EditText mLoginPhoneVer;
    @BindView(R.id.login_phone_getver)
    AppGetVerification mLoginPhoneGetver;
    @BindView(R.id.login_ver)
    RelativeLayout mLoginVer;
    @BindView(R.id.login_phone)
    RelativeLayout mLoginPhone;
    @BindView(R.id.login_tv_forgetpasw)
    TextView mLoginTvForgetpasw;
    @BindView(R.id.login_login)
    LinearLayout mLoginLogin;
    @BindView(R.id.login_tv_fashRegister)
    TextView mLoginTvFashRegister;
    @BindView(R.id.login_login_wx)
    ImageView mLoginLoginWx;
    @BindView(R.id.login_login_qq)
    ImageView mLoginLoginQq;
    @BindView(R.id.login_login_wb)
    ImageView mLoginLoginWb;
    @BindView(R.id.login_name_visible)
    VisibleView mLoginVisible;

    public int goType;
    /**
     * Set only when the code request returns code 0, and nothing here sets it back, so later phone
     * logins in the same screen skip the get-code prompt.
     */
    public boolean isGetVer;
    //1手机   0用户名
    public int loginType = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Static reference to the most recently created instance, for other screens to reach it;
        // cleared when that instance is destroyed.
        loginActivity = this;
        setContentViewAsy(R.layout.activity_login);
    }


    public static LoginActivity loginActivity;


    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Views must be bound before the tab call below and the listener setup, since both use
        // bound fields.
        ButterKnife.bind(this);
        // loginType starts at 1, so this simulated click passes the loginType != 0 check. The
        // screen therefore opens on the username tab with loginType set to 0.
        onViewClick(mLoginUpLogin);
        // The check state is passed inverted to isPassword, so a checked toggle shows the password
        // text and an unchecked one masks it.
        mLoginVisible.setOnCheckChangeListener(new AppCheck.OnCheckChangeListener() {
            @Override
            public void onCheckChange(View view, boolean isCheck) {
                mLoginNamePassword.isPassword(!isCheck);
            }
        });


        ChangeUtils.setViewColor(mLoginLogin);


    }

    /**
     * Set by CheckLoginStartActivity and read when combinePost succeeds: a code other than 0 also
     * hands the token to the stored LoginCallBack once the distribution info is stored.
     */
    public static int code;
    /**
     * Token from the latest login response. combinePost and distributionInfomationPost are
     * refreshed with it, and the gate callback receives it in onEnd.
     */
    public        String      token;
    /**
     * Starts as an empty string so the equals check in combinePost can fall back to the phone
     * field. Each login response overwrites it.
     */
    public        String phone = "";

    /**
     * Username login. The server message is toasted whatever the result. On code 0 the member id
     * is stored as both member id and uid, together with phone, avatar and nickname. The token is
     * read from the request object, not from the response bean, before combinePost is sent.
     */
    private AppUsernameLoginPost appUsernameLoginPost = new AppUsernameLoginPost(new AsyCallBack<AppUsernameLoginBean>() {
        @Override
        public void onSuccess(String toast, int type, AppUsernameLoginBean appUsernameLoginBean) throws Exception {
            ToastUtils.showShort(appUsernameLoginBean.message);
            if (appUsernameLoginBean.code == 0) {
                member_id = appUsernameLoginBean.data.member_id;
                phone = appUsernameLoginBean.data.phone;
                BasePreferences.savePhone(appUsernameLoginBean.data.phone);
                BasePreferences.saveMemberId(appUsernameLoginBean.data.member_id);
                BasePreferences.saveUid(appUsernameLoginBean.data.member_id);
                BasePreferences.saveAvatar(appUsernameLoginBean.data.avatar);
                BasePreferences.saveNickname(appUsernameLoginBean.data.nickname);
                token = appUsernameLoginPost.token;
                combinePost.refreshToken(token);
                combinePost.execute(context);
            }
        }
    });

    //联合登陆   重要
    public String member_id;


    //手机登陆
    public PhoneLoginPost phoneLoginPost = new PhoneLoginPost(new AsyCallBack<PhoneLoginPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, PhoneLoginPost.Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // phone is assigned before the code check, so a failed phone login still replaces the
            // value that combinePost would later use.
            phone = info.phone;
            if (info.code == 0) {
                // On success the same profile fields as the username path are saved, and the token
                // from the response drives combinePost.
                member_id = info.member_id;
                BasePreferences.saveUid(member_id);
                BasePreferences.savePhone(info.phone);
                BasePreferences.saveAvatar(info.avatar);
                BasePreferences.saveNickname(info.nickname);
                BasePreferences.saveMemberId(info.member_id);
                token = info.token;
                combinePost.refreshToken(token);
                combinePost.execute();
            }
        }
    });

    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // The resend countdown starts on every success callback, even when the server rejects
            // the request. isGetVer, however, becomes true only on code 0.
            mLoginPhoneGetver.startCountDown();
            if (info.code == 0) {
                isGetVer = true;
            }
        }
    });

    private DistributionInfomationPost distributionInfomationPost = new DistributionInfomationPost(new AsyCallBack<DistriInfomationList>() {
        @Override
        public void onSuccess(String toast, int type, DistriInfomationList distriInfomationList) throws Exception {
            // With no current distribution record the user is stored as not distributing with id
            // "0". Otherwise the record's distribution_id is stored.
            if (distriInfomationList.data.cur == null) {
                BasePreferences.saveIsDistribution(false);
                BasePreferences.saveDistributionId("0");
            } else {
                BasePreferences.saveIsDistribution(true);
                BasePreferences.saveDistributionId(distriInfomationList.data.cur.distribution_id);
            }
        }

        @Override
        public void onEnd(String str, int type) throws Exception {
            // type is the gate's code after a login from CheckLoginStartActivity: the callback
            // runs now that the distribution id is stored, then this screen closes.
            if (type != 0) {
                if (LoginCallBack != null) LoginCallBack.login(token);
                finish();
            }
        }
    });

    private CombinePost combinePost = new CombinePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, Info info) throws Exception {
            // Every successful login path ends here. It saves the token, refreshes distribution
            // info, and runs connectWeb when member_id is set. On code 0 it posts UserInfo with
            // state 2, finishes (after a gate login, once the distribution info is stored), and
            // then sends the bind-phone request, whose result is only logged.
            UserInfo userInfo = new UserInfo();
            userInfo.state = 2;
            Log.e("消息1", "消息1");
            userInfo.token = token;
            BasePreferences.saveToken(userInfo.token);
            // The assignment inside the argument writes the same token into userInfo again, then
            // hands it to the distribution request.
            distributionInfomationPost.refreshToken(userInfo.token = token);
            // The second argument comes back as type in onEnd. For example, with code 5 from the
            // gate and info.code 0, onEnd gets 5, so it runs LoginCallBack and finishes. If
            // info.code is not 0, onEnd gets 0 and nothing happens.
            distributionInfomationPost.execute(false, info.code == 0 ? code : 0);
            if (!TextUtils.isEmpty(member_id)) {
                connectWeb(member_id);
            }
            if (info.code == 0) {
                // Logged in again: closing this screen must not log out (see onDestroy).
                getIntent().removeExtra("status");
                // code stays 0 unless CheckLoginStartActivity set it. A plain launch therefore
                // finishes here at once, while a gate launch waits for onEnd to finish.
                if (code == 0) {
                    EventBus.getDefault().post(userInfo);
                    finish();
                } else {
                    EventBus.getDefault().post(userInfo);
                }
                // The phone from the login response takes precedence. If it is empty, the text in
                // the phone field is used instead.
                if (!phone.equals("")) {
                    secondPost.phone = phone;
                } else {
                    secondPost.phone = mLoginPhonePhone.getText().toString().trim();
                }
                // The uid read here was saved moments earlier by the login callback that started
                // combinePost.
                secondPost.user_id = BasePreferences.readUid();
                secondPost.execute();
            } else {
                ToastUtils.showShort(info.message);
            }
        }

        // Transport or parse failures from the combine request only show the failure text. No
        // token is saved and the screen stays open.
        @Override
        public void onFail(String str, int type) throws Exception {
            super.onFail(str, type);
            ToastUtils.showShort(str);
        }
    });

    /**
     * WeChat login result. Nothing happens unless code is 0.
     */
    public WechatLoginPost wechatLoginPost = new WechatLoginPost(new AsyCallBack<WechatLoginPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, WechatLoginPost.Info info) throws Exception {
            if (info.code == 0) {
                token = info.token;
                phone = info.phone;
                // An account with no bound phone is not logged in here. ThreeBoundActivity
                // receives status "0" with the union id, member id, token, avatar and nickname,
                // and neither preferences nor combinePost are touched.
                if (TextUtil.isNull(info.phone)) {
                    //没有绑定手机
                    startActivity(new Intent(context, ThreeBoundActivity.class)
                            .putExtra("status", "0")
                            .putExtra("unionId", wechatLoginPost.unionId)
                            .putExtra("member_id", info.member_id)
                            .putExtra("token", token)
                            .putExtra("avatar", info.avatar)
                            .putExtra("nickname", info.nickname));
                } else {
                    // A phone-bound account follows the same save-then-combine path as the other
                    // logins.
                    member_id = info.member_id;
                    BasePreferences.saveUid(member_id);
                    BasePreferences.saveMemberId(member_id);
                    BasePreferences.savePhone(info.phone);
                    BasePreferences.saveAvatar(info.avatar);
                    BasePreferences.saveNickname(info.nickname);
                    token = info.token;
                    combinePost.refreshToken(token);
                    combinePost.execute();
                    Log.e("已经绑定过", "已经绑定过");
                }
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    /**
     * Bind-phone request sent after a successful combine. Its outcome only reaches the log, so
     * success or failure does not change the login.
     */
    private ModifyBindPhoneSecondPost secondPost = new ModifyBindPhoneSecondPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            super.onSuccess(toast, type, info);
            Log.e("成功失败不管7878787", "成功失败不管");
        }
    });

    /**
     * Serves both real taps on the listed views and the direct call from onAsyLayoutInit.
     */
    @OnClick({R.id.login_up_login, R.id.login_up_phone, R.id.login_tv_forgetpasw, R.id.login_login, R.id.login_tv_fashRegister, R.id.login_login_wx, R.id.login_login_qq, R.id.login_login_wb, R.id.login_phone_getver})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.login_up_login: //登录切换
                // Switching only happens when the username tab is not already active. A second tap
                // keeps typed text, while an actual switch clears all four input fields.
                if (loginType != 0) {
                    setTab(mLoginUpLogin, true);
                    setTab(mLoginUpPhone, false);
                    mLoginUsername.setVisibility(View.VISIBLE);
                    mLoginPassword.setVisibility(View.VISIBLE);
                    mLoginVer.setVisibility(View.GONE);
                    mLoginPhone.setVisibility(View.GONE);
                    mLoginNameZh.setText("");
                    mLoginNamePassword.setText("");
                    mLoginPhoneVer.setText("");
                    mLoginPhonePhone.setText("");
                    loginType = 0;
                }
                break;
            case R.id.login_up_phone://手机切换
                // Mirror of the username switch: it shows the code and phone rows, hides the
                // username rows and clears every field.
                if (loginType != 1) {
                    setTab(mLoginUpPhone, true);
                    setTab(mLoginUpLogin, false);
                    mLoginVer.setVisibility(View.VISIBLE);
                    mLoginPhone.setVisibility(View.VISIBLE);
                    mLoginUsername.setVisibility(View.GONE);
                    mLoginPassword.setVisibility(View.GONE);
                    mLoginNameZh.setText("");
                    mLoginPhonePhone.setText("");
                    mLoginNamePassword.setText("");
                    mLoginPhoneVer.setText("");
                    loginType = 1;
                }
                break;
            case R.id.login_tv_forgetpasw: //忘记密码

                startActivity(new Intent(context, ForgetPswActivity.class));
                break;
            case R.id.login_login: //登录
                // loginType 0 sends username and password. Any other value takes the phone path.
                if (loginType == 0) {
                    //用户登录
                    appUsernameLoginPost.phone = mLoginNameZh.getText().toString().trim();
                    // Reading the password may throw. The exception is printed and no request is
                    // sent.
                    try {
                        appUsernameLoginPost.password = mLoginNamePassword.getTextString(null);
                        appUsernameLoginPost.execute(context, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    //手机登录
                    if (PhoneUtils.checkPhone(mLoginPhonePhone.getText().toString().trim())) {
                        phoneLoginPost.phone = mLoginPhonePhone.getText().toString().trim();
                    } else {
                        return;
                    }
                    if (!isGetVer) {
                        ToastUtils.showShort("请先获取验证码");
                        return;
                    }
                    if (TextUtil.isNull(mLoginPhoneVer.getText().toString().trim())) {
                        ToastUtils.showShort(mLoginPhoneVer.getHint());
                        return;
                    }
                    // The stored distribution id is sent as the superior, or "0" when distribution
                    // info found no record.
                    phoneLoginPost.superior = BasePreferences.getDistributionId();
                    // Only 4- or 6-character codes are sent. For example, "12345" has length 5, so
                    // it gets the digit-count toast and no request.
                    if (mLoginPhoneVer.getText().toString().trim().length() == 4 || mLoginPhoneVer.getText().toString().trim().length() == 6) {
                        //登录请求
                        phoneLoginPost.code = mLoginPhoneVer.getText().toString().trim();
                        phoneLoginPost.execute(context, true);
                    } else {
                        ToastUtils.showShort("验证码位数有误");
                        return;
                    }
                }
                break;
            case R.id.login_tv_fashRegister: //快速注册
                startActivity(new Intent(context, RegisterActivity.class));

                break;
            case R.id.login_login_wx: { //微信授权登录
                // Without the WeChat package installed, authorization is never attempted.
                if (!isWeixinAvilible(this)) {
                    ToastUtils.showShort("请先安装微信");
                    return;
                }
                // Shown before authorization starts and dismissed in handleMessage, whichever of
                // the three outcomes arrives.
                Http.getInstance().show(this);
                Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                // A still-valid earlier authorization is removed so the user authorizes again and
                // fresh account data is read.
                if (wechat.isAuthValid()) {
                    wechat.removeAccount(true);
                }
                wechat.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(final Platform platform, int action, HashMap<String, Object> res) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Message message = new Message();
                                message.what = 2;
                                UIHandler.sendMessage(message, LoginActivity.this);

                                wechatLoginPost.open_id = platform.getDb().getUserId();
                                wechatLoginPost.unionId = platform.getDb().get("unionid");
                                wechatLoginPost.nickname = platform.getDb().getUserName();
                                wechatLoginPost.superior = BasePreferences.getDistributionId();
                                wechatLoginPost.avatarUrl = platform.getDb().getUserIcon();
                                wechatLoginPost.execute(true);
                            }
                        });
                    }

                    @Override
                    public void onError(Platform platform, int action, Throwable throwable) {
                        Message message = new Message();
                        message.what = 1;
                        UIHandler.sendMessage(message, LoginActivity.this);
                    }

                    @Override
                    public void onCancel(Platform platform, int action) {
                        Message message = new Message();
                        message.what = 3;
                        UIHandler.sendMessage(message, LoginActivity.this);
                    }
                });
                // Starts authorization. Its result arrives later through the listener above.
                wechat.showUser(null);
            }
            break;
            case R.id.login_login_qq: //QQ授权登录(绑定)
                // QQ and Weibo do no authorization here. They open ThreeBoundActivity with string
                // status "1" or "2".
                startActivity(new Intent(context, ThreeBoundActivity.class)
                        .putExtra("status", "1"));
                break;
            case R.id.login_login_wb: //新浪授权登录(绑定)
                startActivity(new Intent(context, ThreeBoundActivity.class)
                        .putExtra("status", "2"));
                break;
            case R.id.login_phone_getver: //获取验证码
                // The type is set before the phone check, so it is in place whenever a request is
                // sent.
                memberGetCodePost.type = "9";
                // An invalid number sends nothing and the countdown does not start.
                if (PhoneUtils.checkPhone(mLoginPhonePhone.getText().toString().trim())) {
                    memberGetCodePost.phone = mLoginPhonePhone.getText().toString().trim();
                    memberGetCodePost.execute(context, true);
                } else {
                    return;
                }

                break;

        }

    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1: {
                //失败
                ToastUtils.showShort("授权失败");
            }
            break;
            case 3: {
                //取消
                ToastUtils.showShort("取消授权");
            }
            break;
            case 2: {
                //成功
                ToastUtils.showShort("授权成功");

            }
            break;

        }
        Http.getInstance().dismiss();
        return true;
    }

    /**
     * Expects a TextView as the first child and an underline view as the second. The underline
     * gets the text's drawn width and a scaled height of 4. Any exception, such as a failed cast,
     * is caught and ignored.
     */
    private void setTab(ViewGroup viewGroup, boolean isCheck) {
        try {
            TextView textView = (TextView) viewGroup.getChildAt(0);
            View view = viewGroup.getChildAt(1);
            int w = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            textView.measure(w, h);
            // Width comes from the paint's measureText of the current label, not from the view's
            // measured size, so the underline matches the text length.
            int width = Math.round(textView.getPaint().measureText(textView.getText().toString()));
            //根据textview 正文宽度
            view.setLayoutParams(new LinearLayout.LayoutParams(width, ScaleScreenHelperFactory.getInstance().getWidthHeight(4)));

            if (isCheck) {
                ChangeUtils.setTextColor(textView);
                ChangeUtils.setViewBackground(view);
            } else {
                textView.setTextColor(getResources().getColor(R.color.black3c));
                view.setBackgroundColor(Color.WHITE);
            }
        } catch (Exception e) {

        }
    }


    /**
     * With no stored token, the callback and code are kept in static fields, the login screen
     * opens, and false is returned so the caller waits. With a token, the callback runs at once
     * with it and true is returned.
     */
    public static boolean CheckLoginStartActivity(Context context, LoginCallBack callBack, int code) {
        if (BasePreferences.getToken().equals("")) {
            LoginCallBack = callBack;
            context.startActivity(new Intent(context, LoginActivity.class));
            LoginActivity.code = code;
            return false;
        } else {
            callBack.login(BasePreferences.getToken());
            return true;
        }
    }

    public interface LoginCallBack {
        void login(String token);
    }

    /**
     * Only one gate callback is held at a time. A newer gate call replaces an earlier one that has
     * not run.
     */
    public static LoginCallBack LoginCallBack;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //代表退出登录
        try {
            // The int extra "status" equal to 1 marks a logout launch (removed by a login here).
            // Closing the screen then clears a stored token and posts UserInfo with state 0. The
            // string "status" extras sent to ThreeBoundActivity are a separate value.
            if (1 == getIntent().getIntExtra("status", 0) && !TextUtil.isNull(BasePreferences.getToken())) {
                BasePreferences.saveToken("");
                UserInfo userInfo = new UserInfo();
                userInfo.token = "";
                userInfo.state = 0;
                EventBus.getDefault().post(userInfo);
            }
        } catch (Exception e) {
        }
        // Any pending gate callback is dropped when the screen closes. A login that should reach
        // it has to complete onEnd before this runs.
        LoginCallBack = null;
        // Cleared only when it still points to this instance, so a newer login screen's reference
        // survives.
        if (loginActivity == this) loginActivity = null;
    }

    //判断微信在手机上是否存在
    public static boolean isWeixinAvilible(Context context) {
        // Scans every installed package for an exact name match. A null list counts as not
        // installed.
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }


}
