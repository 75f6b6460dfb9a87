/*
 * Second step of registration: checks the code sent to the phone number passed in. The phone extra
 * is read once in onAsyLayoutInit and reused by both requests. The countdown starts at once and
 * again after each resend response. Tapping next trims the input, rejects an empty code or a
 * length other than 4 or 6, and then sends CheckCodePost with type "1". A code-0 reply opens
 * SetPswActivity with the phone number and the checked code.
 */
package com.lc.qiyumao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.qiyumao.R;
import com.lc.qiyumao.conn.CheckCodePost;
import com.lc.qiyumao.conn.MemberGetCodePost;
import com.lc.qiyumao.entity.Info;
import com.lc.qiyumao.utils.ChangeUtils;
import com.lc.qiyumao.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.AppGetVerification;

/**
 * Registration, step 2: the code just sent to the "phone" extra (resend after the countdown). A
 * right code goes on to SetPswActivity with phone and code.
 */
public class WriteverActivity extends BaseActivity implements View.OnClickListener {

    private EditText mWriteverVer;
    private AppGetVerification mWriteverGetver;

    /**
     * Set in onAsyLayoutInit; it is null before then, and stays null if the extra is missing.
     */
    public String phone;

    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // The countdown restarts on every response this callback receives, whatever info.code
            // says.
            mWriteverGetver.startCountDown();
        }
    });

    private CheckCodePost checkCodePost = new CheckCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            if (info.code == 0) {
                // Passes on the code stored on the request object, which is the code that was just
                // sent for checking.
                startActivity(new Intent(context, SetPswActivity.class).putExtra("phone", phone).putExtra("code", checkCodePost.code));
            } else {
                // After a rejected code the screen stays open so the user can correct it.
                ToastUtils.showShort(info.message);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_writever);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getResources().getString(R.string.writever));
        phone = getIntent().getStringExtra("phone");
        ((TextView) findViewById(R.id.writever_phone)).setText(getResources().getString(R.string.writever_sent, phone));
        mWriteverVer = findViewById(R.id.writever_ver);
        mWriteverGetver = findViewById(R.id.writever_getver);
        View next = findViewById(R.id.writever_next);
        ChangeUtils.setViewColor(next);
        mWriteverGetver.setOnClickListener(this);
        next.setOnClickListener(this);
        // RegisterActivity has just sent the code.
        mWriteverGetver.startCountDown();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.writever_getver:
                // Uses the same type "1" as the check request.
                memberGetCodePost.type = "1";
                memberGetCodePost.phone = phone;
                memberGetCodePost.execute(context, true);
                break;
            case R.id.writever_next:
                String code = mWriteverVer.getText().toString().trim();
                if (TextUtil.isNull(code)) {
                    ToastUtils.showShort(mWriteverVer.getHint());
                } else if (code.length() != 4 && code.length() != 6) {
                    ToastUtils.showShort("验证码位数有误");
                } else {
                    checkCodePost.phone = phone;
                    checkCodePost.code = code;
                    checkCodePost.type = "1";
                    checkCodePost.execute(context, true);
                }
                break;
        }
    }
}
