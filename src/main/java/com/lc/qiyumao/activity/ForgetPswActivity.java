/*
 * Resets a forgotten login password. The user enters a phone number, requests an SMS code of type
 * "3", then enters the code and a new password. A flag set only when the code request succeeds
 * gates the submit, and a series of checks on the code runs before the reset request is sent. A
 * successful reset closes the screen; every response shows the server's message.
 */
package com.lc.qiyumao.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.qiyumao.R;
import com.lc.qiyumao.conn.ForgetPswPost;
import com.lc.qiyumao.conn.MemberGetCodePost;
import com.lc.qiyumao.entity.Info;
import com.lc.qiyumao.utils.ChangeUtils;
import com.lc.qiyumao.utils.PhoneUtils;
import com.lc.qiyumao.utils.TextUtil;
import com.lc.qiyumao.view.MyPassWord;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.AppGetVerification;

/**
 * Forgotten login password: phone, SMS code (type 3) and a new password; back to login when set.
 */
public class ForgetPswActivity extends BaseActivity implements View.OnClickListener {

    private EditText mForgetPhone;
    private EditText mForgetVer;
    private AppGetVerification mForgetGetver;
    private MyPassWord mForgetPsw;

    /**
     * Becomes true only after the server accepts a code request. It is never reset, so later
     * submits count on that first code.
     */
    public boolean isGetVer;

    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // The countdown starts whatever the response code is, so the button is held even when
            // sending failed.
            mForgetGetver.startCountDown();
            if (info.code == 0) {
                isGetVer = true;
            }
        }
    });

    private ForgetPswPost forgetPswPost = new ForgetPswPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // On success the screen closes, returning to the screen that opened it.
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_forget_psw);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getResources().getString(R.string.forget_psw));
        mForgetPhone = findViewById(R.id.forget_phone);
        mForgetVer = findViewById(R.id.forget_ver);
        mForgetGetver = findViewById(R.id.forget_getver);
        mForgetPsw = findViewById(R.id.forget_psw);
        View complete = findViewById(R.id.forget_complete);
        ChangeUtils.setViewColor(complete);
        mForgetGetver.setOnClickListener(this);
        complete.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The phone is read for both buttons, and both act only when PhoneUtils.checkPhone accepts
        // it.
        String phone = mForgetPhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.forget_getver:
                if (PhoneUtils.checkPhone(phone)) {
                    // Type "3" is the code kind for this password reset flow.
                    memberGetCodePost.type = "3";
                    memberGetCodePost.phone = phone;
                    memberGetCodePost.execute(context, true);
                }
                break;
            case R.id.forget_complete:
                if (PhoneUtils.checkPhone(phone)) {
                    String code = mForgetVer.getText().toString().trim();
                    // The checks run in order: a code must have been requested, the field must not
                    // be empty, and its length must be 4 or 6. For example, "12345" passes the
                    // first two checks and is rejected on length; "123456" goes on to the request.
                    if (!isGetVer) {
                        ToastUtils.showShort("请先获取验证码");
                    } else if (TextUtil.isNull(code)) {
                        // An empty code shows the field's own hint as the message.
                        ToastUtils.showShort(mForgetVer.getHint());
                    } else if (code.length() != 4 && code.length() != 6) {
                        ToastUtils.showShort("验证码位数有误");
                    } else {
                        try {
                            // getTextString may throw; the exception is only printed, and no
                            // request is sent.
                            forgetPswPost.password = mForgetPsw.getTextString(null);
                            forgetPswPost.phone = phone;
                            forgetPswPost.code = code;
                            forgetPswPost.execute(context, true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
        }
    }
}
