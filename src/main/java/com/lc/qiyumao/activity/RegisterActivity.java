/*
 * Collects a phone number for registration, asks the server to send a code to it, and moves on to
 * WriteverActivity once the server accepts. The layout is set asynchronously, and views are bound
 * and styled in onAsyLayoutInit, so the bound fields can be used only after that callback.
 * Clicking next checks the number and the agreement box, writes the phone and type "1" into the
 * shared MemberGetCodePost and runs it. The success callback reads that same phone back to hand it
 * on. The contact link asks for the call permission and, once it is granted, opens the dialer on
 * the stored contact number.
 */
package com.lc.qiyumao.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.qiyumao.BaseApplication;
import com.lc.qiyumao.R;
import com.lc.qiyumao.conn.MemberGetCodePost;
import com.lc.qiyumao.entity.Info;
import com.lc.qiyumao.utils.ChangeUtils;
import com.lc.qiyumao.utils.PhoneUtils;
import com.lc.qiyumao.utils.TextUtil;
import com.lc.qiyumao.view.AgreementView;
import com.zcx.helper.http.AsyCallBack;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

public class RegisterActivity extends BaseActivity {


    @BindView(R.id.register_ed_phone)
    EditText mRegisterEdPhone;
    @BindView(R.id.register_next)
    LinearLayout mRegisterNext;
    @BindView(R.id.register_agreen)
    AgreementView agreementView;
    @BindView(R.id.register_agreement)
    TextView agreement;
    @BindView(R.id.register_connect_kf)
    TextView mRegisterConnectKf;

    /**
     * One request object serves every attempt. Its phone field is overwritten before each execute,
     * and the callback reads it back, so the number passed on is the last one written. The server
     * message is toasted whatever the result, and only code 0 opens the next screen.
     */
    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // The phone travels under the "phone" extra, so WriteverActivity must read that
                // key.
                startActivity(new Intent(context,WriteverActivity.class).putExtra("phone",memberGetCodePost.phone));
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_register);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // Binding has to come first, because the styling below touches bound views.
        setTitleName(getResources().getString(R.string.fast_register));
        ChangeUtils.setViewColor(mRegisterNext);

    }

    @OnClick({R.id.register_next, R.id.register_connect_kf, R.id.register_agreement})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.register_next:
                String phone = mRegisterEdPhone.getText().toString().trim();
                // When checkPhone rejects the number, this branch does nothing more. The agreement
                // box is checked only for a number that passes.
                if (PhoneUtils.checkPhone(phone)) {
                    if (agreementView.isCheck()){
                        memberGetCodePost.phone = mRegisterEdPhone.getText().toString().trim();
                        memberGetCodePost.type = "1";
                        memberGetCodePost.execute(context, true);
                    }else {
                        ToastUtils.showShort("请同意协议");
                    }

                }
                break;
            case R.id.register_connect_kf:
                // The permission request is made only when a contact number is stored. Request
                // code 89 ties it to callPhone below.
                if (!TextUtil.isNull(BaseApplication.BasePreferences.readContact())) {
                    PermissionGen.with(this)
                            .addRequestCode(89)
                            .permissions(Manifest.permission.CALL_PHONE)
                            .request();
                } else {
                    ToastUtils.showShort("未设置联系电话");
                }
                break;
            case R.id.register_agreement:
                WebActivity.startActivitys(this,"注册协议", "https://shop.example/v2.0/html/article_view?article_id=17");
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passes the system result to PermissionGen, which calls the method annotated with the
        // matching request code. Here that is callPhone when 89 is granted.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 89)
    public void callPhone() {
        // ACTION_DIAL opens the dialer with the number filled in rather than placing the call. The
        // stored contact is read again here, at the moment the permission is granted.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + BaseApplication.BasePreferences.readContact()));
        startActivity(intent);
    }
}
