package com.lc.qiyumao.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lc.qiyumao.R;

/**
 * The goods details screen (the home part brings it in; only what registration and the chat use is
 * here): opened for the goods id under "goods_id".
 */
public class GoodDeatilsActivity extends BaseActivity {

    /**
     * Set when a logged-out user left the goods details for the login: registration then lands back
     * on it.
     */
    public static boolean receive_noLogin;

    public static void StartActivity(Context context, String goods_id) {
        context.startActivity(new Intent(context, GoodDeatilsActivity.class).putExtra("goods_id", goods_id));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.title_bar);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("商品详情");
    }
}
