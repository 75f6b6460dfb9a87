/*
 * Shows one store's profile, loaded by ShopInfoPost for the "store_id" intent extra. On a code-0
 * response the logo, name, follower count and the address, opening-time and description rows are
 * filled. The same response sets title, phone, shopQr and shopInfo, which the row click handler
 * reads later. Rows open the qualification files, a QR dialog, a login-gated customer chat, the
 * phone dialer after the CALL_PHONE permission is granted, or post a route event with the store's
 * coordinates.
 */
package com.lc.qiyumao.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.kefu.config.WebSocketSetting;
import com.lc.qiyumao.BaseApplication;
import com.lc.qiyumao.R;
import com.lc.qiyumao.conn.ShopInfoPost;
import com.lc.qiyumao.dialog.ShopQrDialog;
import com.lc.qiyumao.eventbus.RouteEvent;
import com.lc.qiyumao.utils.TextUtil;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.EventBus;

public class ShopDetailsActivity extends BaseActivity {

    @BindView(R.id.shopdetail_iv_logo)
    ImageView mShopdetailIvLogo;
    @BindView(R.id.shopdetail_tv_shopName)
    TextView mShopdetailTvShopName;
    @BindView(R.id.shopdetail_tv_number)
    TextView mShopdetailTvNumber;
    @BindView(R.id.shopdetail_rl_shopqr)
    RelativeLayout mShopdetailRlShopqr;
    @BindView(R.id.shopdetail_rl_lxmj)
    RelativeLayout mShopdetailRlLxmj;
    @BindView(R.id.shopdetail_rl_phone)
    RelativeLayout mShopdetailRlPhone;
    @BindView(R.id.shopdetail_rl_address)
    RelativeLayout mShopdetailRlAddress;
    @BindView(R.id.shopdetail_rl_kdsj)
    RelativeLayout mShopdetailRlKdsj;
    /**
     * Starts as "" so the QR dialog and chat screen get an empty title if tapped before the info
     * loads.
     */
    public String title="";
    @BindView(R.id.shopdetail_rl_dpjj)
    LinearLayout mShopdetailRlDpjj;
    /**
     * Null until a code-0 response; the phone row checks it with TextUtil.isNull before asking for
     * permission.
     */
    public String phone;
    /**
     * Starts as "", so before loading the QR row goes through the TextUtil.isNull check and shows
     * its toast.
     */
    public String shopQr="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_shop_details);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.shop_details));
        // The same store_id is later sent to the chat screen as "shop_id".
        shopInfoPost.store_id=getIntent().getStringExtra("store_id");
        shopInfoPost.execute(this,true);
    }

    public ShopInfoPost shopInfoPost=new ShopInfoPost(new AsyCallBack<ShopInfoPost.Info>() {


        @Override
        public void onSuccess(String toast, int what, ShopInfoPost.Info info) throws Exception {
            if (info.code==0){
                // Kept for the click handlers. It stays null until a response with code 0 arrives,
                // and the qualification and address rows do nothing until then.
                shopInfo=info;
                GlideLoader.getInstance().get(ShopDetailsActivity.this,info.logo,mShopdetailIvLogo);
                title=info.store_name;
                mShopdetailTvShopName.setText(title);
                // The follower count is shown with a fixed text suffix appended.
                mShopdetailTvNumber.setText(info.collect+"人关注");
                phone=info.phone;
                // The next three lines rely on each of the address, opening-time and description
                // rows holding its value TextView at child index 1; changing that layout order
                // breaks the cast.
                shopQr=info.qr_code;
                ((TextView) mShopdetailRlAddress.getChildAt(1)).setText(info.address);
                ((TextView) mShopdetailRlKdsj.getChildAt(1)).setText(info.create_time);
                ((TextView) mShopdetailRlDpjj.getChildAt(1)).setText(info.describe);
            }
        }
    });

    public ShopInfoPost.Info shopInfo;


    @OnClick({R.id.shopdetail_rl_shopqr, R.id.shopdetail_rl_lxmj, R.id.shopdetail_rl_phone, R.id.shopdetail_rl_address,R.id.shopdetail_rl_zzxx,R.id.shopdetail_rl_kdsj,R.id.shopdetail_rl_dpjj})
    public void onClick(View view) {


        // Every row id is listed in @OnClick, but the opening-time row has no action and only
        // breaks.
        switch (view.getId()) {

            case R.id.shopdetail_rl_zzxx:
                //资质文件
                if (shopInfo == null) {
                    return;
                }
                // Both document values are passed straight through as extras; the null check above
                // keeps taps before loading from reaching here.
                startActivity(new Intent(this,IdentificationActivity.class).putExtra("business_file",shopInfo.business_file).putExtra("licence_file",shopInfo.licence_file));

                break;
            case R.id.shopdetail_rl_shopqr:
                if (TextUtil.isNull(shopQr)){
                    ToastUtils.showShort("暂无店铺二维码");
                    return;
                }
                // The dialog receives the stored QR value and the current store title.
                new ShopQrDialog(this, shopQr,title).show();

                break;
            case R.id.shopdetail_rl_kdsj:
                  break;
            case R.id.shopdetail_rl_lxmj:
                //联系卖家
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        connectWeb(BaseApplication.BasePreferences.readMemberId());
                        WebSocketSetting.getIntance().setDiversion_id("1003");
                        context.startActivity(new Intent(context,CustomerActivity.class).putExtra("goods_id","").putExtra("shop_id",shopInfoPost.store_id).putExtra("shop_title",title));
                    }
                }, 200);

                break;
            case R.id.shopdetail_rl_phone:
                if (TextUtil.isNull(phone)) {
                    ToastUtils.showShort("该店铺未设置联系电话");
                    return;
                }
//直接拨打
                PermissionGen.with(this)
                        .addRequestCode(102)
                        .permissions(Manifest.permission.CALL_PHONE)
                        .request();
                break;
            case R.id.shopdetail_rl_address:
                //调起导航
                if (shopInfo == null) {
                    return;
                }
                // Posts the store's latitude and longitude, with a leading 0, on the default
                // EventBus for any registered subscriber to act on.
                EventBus.getDefault().post(new RouteEvent(0,shopInfo.lat,shopInfo.lng));
                break;
        }
    }
    /**
     * Runs on a granted request with code 102; ACTION_DIAL opens the dialer with the number filled
     * in, read from phone at that moment.
     */
    @PermissionSuccess(requestCode = 102)
    public void callPhone(){
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards the result to PermissionGen so it can call the @PermissionSuccess method whose
        // request code matches.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
