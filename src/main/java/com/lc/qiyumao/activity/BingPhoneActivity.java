/*
 * Lets the user bind a new phone number in two steps. Tapping the verification button asks the
 * server for a code for the typed number, and a successful reply unlocks submission through
 * isGetVer. The title bar's right action checks the number, that a code was obtained and the
 * code's length, then sends modifyBindPhonePost. When that returns code 0, the activity fires
 * secondPost with the same phone and the stored user id, posts a SecurityType event and closes.
 */
package com.lc.qiyumao.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.qiyumao.BaseApplication;
import com.lc.qiyumao.R;
import com.lc.qiyumao.conn.MemberGetCodePost;
import com.lc.qiyumao.conn.ModifyBindPhonePost;
import com.lc.qiyumao.conn.ModifyBindPhoneSecondPost;
import com.lc.qiyumao.entity.Info;
import com.lc.qiyumao.eventbus.SecurityType;
import com.lc.qiyumao.utils.PhoneUtils;
import com.lc.qiyumao.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.AppGetVerification;

import org.greenrobot.eventbus.EventBus;

public class BingPhoneActivity extends BaseActivity {
    @BindView(R.id.bind_phone_phone)
    EditText mBindPhonePhone;
    @BindView(R.id.bind_phone_ver)
    EditText mBindPhoneVer;
    @BindView(R.id.bind_phone_getver)
    AppGetVerification mBindPhoneGetver;
    /**
     * Only ever set to true in this class, and only by a code-request reply with code 0, so once
     * unlocked it stays unlocked for the life of the screen.
     */
    public boolean isGetVer;
    /**
     * The countdown starts on every successful callback, whatever the reply's code, but only code
     * 0 allows the user to submit.
     */
    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            mBindPhoneGetver.startCountDown();
            if (info.code == 0) {
                isGetVer = true;
            }
        }
    });
    private ModifyBindPhoneSecondPost secondPost = new ModifyBindPhoneSecondPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            Log.e("成功失败不管45454", "成功失败不管" );
        }
    });
    private ModifyBindPhonePost modifyBindPhonePost = new ModifyBindPhonePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // The phone is copied from the request that was just verified, not reread from the
                // input field, so later edits to the field cannot change which number the second
                // request reports.
                secondPost.phone=modifyBindPhonePost.phone;
                secondPost.user_id= BaseApplication.BasePreferences.readUid();
                secondPost.execute();
                // Subscribers get the SecurityType event before the screen finishes, while
                // secondPost is still in flight.
                EventBus.getDefault().post(new SecurityType());
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_modify_bind_phone);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.bind_phone));
        setRightName(getResources().getString(R.string.complete));
    }

    @Override
    public void onRightClick(View v) {
        // If PhoneUtils.checkPhone rejects the trimmed number, this method does nothing more.
        if (PhoneUtils.checkPhone(mBindPhonePhone.getText().toString().trim())) {
            if (!isGetVer) {
                ToastUtils.showShort("请先获取验证码");
                return;
            }
            if (TextUtil.isNull(mBindPhoneVer.getText().toString().trim())) {
                ToastUtils.showShort(mBindPhoneVer.getHint());
                return;
            }
            // Only 4- or 6-character codes are sent; for example "12345" has length 5 and only
            // shows the length-error toast.
            if (mBindPhoneVer.getText().toString().trim().length()==4||mBindPhoneVer.getText().toString().trim().length()==6){
                modifyBindPhonePost.code=mBindPhoneVer.getText().toString().trim();
                modifyBindPhonePost.phone = mBindPhonePhone.getText().toString().trim();
                modifyBindPhonePost.execute(context, true);
            }else {
                ToastUtils.showShort("验证码位数有误");
            }
        }
    }

    @OnClick(R.id.bind_phone_getver)
    public void onClick() {
        // The type is set before the phone check, so it is assigned even when the number is
        // rejected and no request is sent.
        memberGetCodePost.type = "2";
        if (PhoneUtils.checkPhone(mBindPhonePhone.getText().toString().trim())) {
            memberGetCodePost.phone = mBindPhonePhone.getText().toString().trim();
            memberGetCodePost.execute(context, true);
        }
    }
}
