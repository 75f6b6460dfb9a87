/*
 * Chat screen from the kefu module tied to this app's screens. Settings always go to
 * CustomeShopSettingActivity, the shop link opens NewShopActivity with the launching intent's
 * "shop_id", and goods open GoodDeatilsActivity.
 */
package com.lc.qiyumao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

public class CustomerActivity extends com.lc.kefu.ui.CustomerServiceActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void goSettingActivity(Class clz) {
        // The clz argument is ignored; the app's own settings screen is always used.
        super.goSettingActivity(CustomeShopSettingActivity.class);
    }

    @Override
    public void goShop() {
        context.startActivity(new Intent(context, NewShopActivity.class).putExtra("integral_order_id", getIntentData().getStringExtra("shop_id")));
    }

    @Override
    public void goGoodsDetails(String goods_id) {
        GoodDeatilsActivity.StartActivity(context, goods_id);
    }

    @Override
    public void clickExtend(String str) {
        super.clickExtend(str);
    }

    @Override
    public Intent getIntentData() {
        return getIntent();
    }
}
