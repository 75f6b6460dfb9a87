/*
 * Customer service menu with an online chat row and a hotline row. On layout init the hotline is
 * fetched, and a successful reply stores the number in phone and shows it in the row. The chat row
 * requires login, then connects and opens CustomerActivity for the platform service. The hotline
 * row requests CALL_PHONE, and PermissionGen calls callPhone once it is granted, which opens the
 * dialer with the stored number.
 */
package com.lc.qiyumao.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.kefu.config.WebSocketSetting;
import com.lc.qiyumao.BaseApplication;
import com.lc.qiyumao.R;
import com.lc.qiyumao.conn.ServiceHotlineGet;
import com.lc.qiyumao.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

public class CustomerServiceActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.khfu_rl_zxkf)
    RelativeLayout mKhfuRlZxkf;
    @BindView(R.id.khfu_rl_phone)
    RelativeLayout mKhfuRlPhone;
    /**
     * Stays null until the hotline reply has code 0; the hotline tap tests it before asking for
     * permission.
     */
    public String phone;

    private ServiceHotlineGet serviceHotlineGet = new ServiceHotlineGet(new AsyCallBack<ServiceHotlineGet.Info>() {
        @Override
        public void onSuccess(String toast, int type, ServiceHotlineGet.Info info) throws Exception {
            if (info.code == 0) {
                ((TextView) mKhfuRlPhone.getChildAt(1)).setText(phone = info.phone);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_customer_service);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);

        setTitleName(getResources().getString(R.string.khfw));

        serviceHotlineGet.execute();
    }

    @OnClick({R.id.khfu_rl_zxkf, R.id.khfu_rl_phone})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.khfu_rl_zxkf:
                // The platform's own customer service (shop type "1"), on the chat server by its id.
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        connectWeb(BaseApplication.BasePreferences.readMemberId());
                        WebSocketSetting.getIntance().setShopType("1");
                        startActivity(new Intent(context, CustomerActivity.class).putExtra("goods_id", "").putExtra("shop_id", WebSocketSetting.getIntance().getPlatform_id()));
                    }
                }, 200);
                break;
            case R.id.khfu_rl_phone:
                // While no number has arrived the tap only shows a toast and no permission prompt
                // appears.
                if (!TextUtil.isNull(phone)) {
                    PermissionGen.with(this)
                            .addRequestCode(102)
                            .permissions(Manifest.permission.CALL_PHONE)
                            .request();
                } else {
                    ToastUtils.showShort("暂无电话");
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // PermissionGen calls the @PermissionSuccess method whose request code matches, so the 102
        // used in the request and in callPhone must stay the same.
        PermissionGen.onRequestPermissionsResult(CustomerServiceActivity.this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 102)
    public void callPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL only fills in the dialer; the user still has to place the call.
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }
}
