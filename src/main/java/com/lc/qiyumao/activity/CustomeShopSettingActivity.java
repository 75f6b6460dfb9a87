/*
 * Shop settings screen from the kefu module with one change: going to the shop opens
 * NewShopActivity, passing the store id under the extra key "integral_order_id".
 */
package com.lc.qiyumao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.lc.kefu.ui.ShopSettingActivity;

public class CustomeShopSettingActivity extends ShopSettingActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void goShop(String store_id) {
        startActivity(new Intent(this, NewShopActivity.class).putExtra("integral_order_id", store_id));
    }
}
