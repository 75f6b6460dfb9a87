/*
 * Lets a user who arrived through a third-party login bind a phone number with an SMS code; the
 * "status" extra picks the WeChat, QQ or Weibo title. A tap on the verification view requests a
 * code, and only a reply with code 0 sets isGetVer. A tap on three_gl checks the phone and code,
 * then starts a chain of requests: the bind request saves the account data to preferences and runs
 * the combine request. The combine request runs the distribution lookup and, on code 0, posts a
 * UserInfo event and fires the second bind request. The intent extras token, member_id, unionId,
 * avatar and nickname are read along the way.
 */
package com.lc.qiyumao.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.qiyumao.BaseApplication;
import com.lc.qiyumao.R;
import com.lc.qiyumao.conn.CombinePost;
import com.lc.qiyumao.conn.DistributionInfomationPost;
import com.lc.qiyumao.conn.MemberGetCodePost;
import com.lc.qiyumao.conn.ModifyBindPhoneSecondPost;
import com.lc.qiyumao.conn.WechatBindPhonePost;
import com.lc.qiyumao.entity.DistriInfomationList;
import com.lc.qiyumao.entity.Info;
import com.lc.qiyumao.eventbus.UserInfo;
import com.lc.qiyumao.utils.ChangeUtils;
import com.lc.qiyumao.utils.PhoneUtils;
import com.lc.qiyumao.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.AppGetVerification;

import org.greenrobot.eventbus.EventBus;

public class ThreeBoundActivity extends BaseActivity {
    @BindView(R.id.three_iv_bg)
    ImageView mThreeIvBg;
    @BindView(R.id.three_ed_phone)
    EditText mThreeEdPhone;
    @BindView(R.id.three_ed_ma)
    EditText mThreeEdMa;
    @BindView(R.id.three_get_verification)
    AppGetVerification mThreeGetVerification;
    @BindView(R.id.three_gl)
    LinearLayout mThreeGl;
    @BindView(R.id.three_pswlogin)
    TextView mThreePswlogin;
    /**
     * Only a code request answered with code 0 sets this to true, and nothing in this class sets
     * it back, so one such reply allows every later submit.
     */
    public boolean isGetVer;
    @BindView(R.id.three_xy)
    TextView mThreexy;
    /**
     * On any success the server message is shown and the countdown starts, even when code is not
     * 0; only code 0 unlocks submission through isGetVer.
     */
    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {

        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            mThreeGetVerification.startCountDown();
            if (info.code == 0) {
                isGetVer = true;
            }


        }


    });
    /**
     * When data.cur is null the user is stored as a non-distributor with id "0"; otherwise as a
     * distributor with cur.distribution_id. The empty onEnd replaces the base behaviour with
     * nothing.
     */
    private DistributionInfomationPost distributionInfomationPost = new DistributionInfomationPost(new AsyCallBack<DistriInfomationList>() {
        @Override
        public void onSuccess(String toast, int type, DistriInfomationList distriInfomationList) throws Exception {
            if (distriInfomationList.data.cur == null) {
                BaseApplication.BasePreferences.saveIsDistribution(false);
                BaseApplication.BasePreferences.saveDistributionId("0");

            } else {
                BaseApplication.BasePreferences.saveIsDistribution(true);
                BaseApplication.BasePreferences.saveDistributionId(distriInfomationList.data.cur.distribution_id);

            }


        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
        }
    });
    //合并信息
    private CombinePost combinePost = new CombinePost(new AsyCallBack<Info>() {

        // Runs only after a bind reply with code 0. The distribution lookup is started before the
        // code is checked, so it runs whether or not merging succeeded.
        @Override
        public void onSuccess(String toast, int type, Object response, Info info) throws Exception {
            UserInfo userInfo = new UserInfo();
            userInfo.state = 2;
            Log.e("消息3", "消息3");
            userInfo.token = getIntent().getStringExtra("token");
            distributionInfomationPost.execute(false);
            if (info.code == 0) {
                EventBus.getDefault().post(userInfo);

                BaseApplication.INSTANCE.retainActivity(MainActivity.class);
                // The phone comes from the bind request, which onClick filled before sending it,
                // so this step depends on the chain having started from a three_gl tap.
                secondPost.phone = wechatBindPhonePost.phone;
                secondPost.user_id = getIntent().getStringExtra("member_id");
                secondPost.execute();
            } else {
                ToastUtils.showShort(info.message);
            }

        }

        // A failed merge only shows the failure text; no event is posted and the second bind is
        // not sent.
        @Override
        public void onFail(String failMsg, int type) throws Exception {
            super.onFail(failMsg, type);

            ToastUtils.showShort(failMsg);

        }


    });
    //微信登录绑定手机号
    private WechatBindPhonePost wechatBindPhonePost = new WechatBindPhonePost(new AsyCallBack<WechatBindPhonePost.Info>() {
        // The server message is always shown. On code 0 the phone, member_id (stored as both
        // member id and uid), avatar, nickname and token are saved, connectWeb runs only for a
        // non-empty member_id, and the merge request follows.
        @Override
        public void onSuccess(String toast, int type, WechatBindPhonePost.Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                UserInfo userInfo = new UserInfo();
                userInfo.state = 2;
                Log.e("消息3", "消息3");
                BaseApplication.BasePreferences.savePhone(wechatBindPhonePost.phone);
                BaseApplication.BasePreferences.saveMemberId(info.member_id);
                BaseApplication.BasePreferences.saveUid(info.member_id);
                BaseApplication.BasePreferences.saveAvatar(getIntent().getStringExtra("avatar"));
                BaseApplication.BasePreferences.saveNickname(getIntent().getStringExtra("nickname"));
                //token的保存
                userInfo.token = getIntent().getStringExtra("token");
                BaseApplication.BasePreferences.saveToken(getIntent().getStringExtra("token"));
                if (!TextUtils.isEmpty(info.member_id)) {
                    connectWeb(info.member_id);
                }
                // Both requests must carry the login token before combinePost.execute starts the
                // rest of the chain.
                combinePost.refreshToken(userInfo.token);
                distributionInfomationPost.refreshToken(userInfo.token);
                combinePost.execute();

            }
        }

        // An empty override, so a failed bind request gives no feedback from this callback.
        @Override
        public void onFail(String toast, int type) throws Exception {
        }
    });
    /**
     * The result of this last step in the chain is only logged; no branch depends on it.
     */
    private ModifyBindPhoneSecondPost secondPost = new ModifyBindPhoneSecondPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            super.onSuccess(toast, type, info);
            Log.e("成功失败不管909090", "成功失败不管");

        }
    });

    /**
     * ButterKnife.bind must come after setContentView and before initView, because initView uses
     * the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_three_bound);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // "0" gives the WeChat title, "1" the QQ title and any other value the Weibo title; a
        // missing status extra makes equals throw NullPointerException.
        if (getIntent().getStringExtra("status").equals("0")) {
            setTitleName(getResources().getString(R.string.wxlogin));
        } else if (getIntent().getStringExtra("status").equals("1")) {
            setTitleName(getResources().getString(R.string.qqlogin));
        } else {
            setTitleName(getResources().getString(R.string.wblogin));
        }
        // The token and unionId are put on the bind request here; onClick also reuses unionId as
        // wechat_open_id for the code request.
        wechatBindPhonePost.refreshToken(getIntent().getStringExtra("token"));
        wechatBindPhonePost.unionId = getIntent().getStringExtra("unionId");
        mThreexy.setText(getClickableSpan());
        mThreexy.setClickable(true);
        // Without LinkMovementMethod the ClickableSpan in the agreement text would not receive
        // taps.
        mThreexy.setMovementMethod(LinkMovementMethod.getInstance());

        ChangeUtils.setViewColor(mThreeGl);


    }


    /**
     * Five ids are registered, but only three have cases below; taps on the two input fields fall
     * through the switch and do nothing.
     */
    @OnClick({R.id.three_ed_phone, R.id.three_ed_ma, R.id.three_get_verification, R.id.three_gl, R.id.three_pswlogin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.three_get_verification:
                // A fixed type value is sent with the request. If checkPhone rejects the trimmed
                // phone, no request is sent from here.
                memberGetCodePost.type = "10";
                memberGetCodePost.wechat_open_id = wechatBindPhonePost.unionId;
                if (PhoneUtils.checkPhone(mThreeEdPhone.getText().toString().trim())) {
                    memberGetCodePost.phone = mThreeEdPhone.getText().toString().trim();
                    memberGetCodePost.execute(context, true);
                }

                break;
            case R.id.three_gl:
                // Checks run in order: valid phone, code already requested, code not empty, code
                // length 4 or 6. For example, a five-character code "12345" stops at the length
                // check with a toast, and the bind request is sent only when all checks pass.
                if (PhoneUtils.checkPhone(mThreeEdPhone.getText().toString().trim())) {
                    if (!isGetVer) {
                        ToastUtils.showShort("请先获取验证码");
                        return;
                    } else if (TextUtil.isNull(mThreeEdMa.getText().toString().trim())) {
                        ToastUtils.showShort(mThreeEdMa.getHint());
                        return;
                    } else if (mThreeEdMa.getText().toString().trim().length() != 4 && mThreeEdMa.getText().toString().trim().length() != 6) {
                        ToastUtils.showShort("验证码位数有误");
                        return;
                    } else {
                        wechatBindPhonePost.code = mThreeEdMa.getText().toString().trim();
                        wechatBindPhonePost.phone = mThreeEdPhone.getText().toString().trim();
                        wechatBindPhonePost.execute(context, true);
                    }

                }


                break;
            case R.id.three_pswlogin:
                // The password-login link simply goes back to the previous screen.
                onBackPressed();
                break;
        }

    }

    /**
     * Colours the text from its first "《" to the end, using the stored main text colour or
     * R.color.e7 when none is stored, makes the same range clickable, and covers the whole text
     * with NoUnderlineSpan. The text must contain "《"; otherwise indexOf gives -1 and setSpan
     * rejects the range.
     */
    private SpannableStringBuilder getClickableSpan() {
        SpannableStringBuilder builder = new SpannableStringBuilder(mThreexy.getText());
        builder.setSpan(new ForegroundColorSpan(TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString()) ? this.getResources().getColor(R.color.e7) : Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString())), mThreexy.getText().toString().indexOf("《"), mThreexy.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The view text then holds the same characters as the builder, so the positions read from
        // mThreexy below still match the builder.
        mThreexy.setText(builder);
        builder.setSpan(new TextClick(), mThreexy.getText().toString().indexOf("《"), mThreexy.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new NoUnderlineSpan(), 0, mThreexy.getText().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return builder;
    }

    //点击事件
    private class TextClick extends ClickableSpan implements View.OnClickListener {
        /**
         * Rebuilds the spans on the current text, then opens WebActivity with the agreement title
         * and page.
         */
        @Override
        public void onClick(View widget) {
            mThreexy.setText(getClickableSpan());
            //跳转
            WebActivity.startActivitys(ThreeBoundActivity.this, "注册协议", "https://shop.example/v2.0/html/article_view?article_id=17");

        }
    }

    /**
     * Turns underlining off for the range it covers, which here is the whole agreement text.
     */
    public class NoUnderlineSpan extends UnderlineSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }
}
