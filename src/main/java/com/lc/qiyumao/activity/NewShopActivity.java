/*
 * Loads one store's header data through ShopInfoPost and fills in the logo, name and follower
 * count. The same id, read from extra integral_order_id, is passed on to the detail and category
 * screens. The request's id is set just before execute, after the extra has been read.
 */
package com.lc.qiyumao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.qiyumao.R;
import com.lc.qiyumao.conn.ShopInfoPost;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

/**
 * A store's page, for the store id under "integral_order_id": its logo, name and followers, with
 * rows to its profile and its goods categories.
 */
public class NewShopActivity extends BaseActivity {

    private String storeId;

    private ShopInfoPost shopInfoPost = new ShopInfoPost(new AsyCallBack<ShopInfoPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, ShopInfoPost.Info info) throws Exception {
            // Only a code of 0 fills the logo, name and follower text (a collect of 12 shows
            // "12人关注"); any other code leaves the layout as it is.
            if (info.code == 0) {
                GlideLoader.getInstance().get(info.logo, (ImageView) findViewById(R.id.shopdetail_iv_logo), R.drawable.store_logo);
                ((TextView) findViewById(R.id.shopdetail_tv_shopName)).setText(info.store_name);
                ((TextView) findViewById(R.id.shopdetail_tv_number)).setText(info.collect + "人关注");
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_new_shop);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.shop_home));
        storeId = getIntent().getStringExtra("integral_order_id");
        findViewById(R.id.new_shop_details).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen reads the id as "store_id" and the category screen below as
                // "integral_order_id", so the key differs per target.
                startActivity(new Intent(context, ShopDetailsActivity.class).putExtra("store_id", storeId));
            }
        });
        findViewById(R.id.new_shop_classify).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, ShopClassilyActivity.class).putExtra("integral_order_id", storeId));
            }
        });
        // Set before execute so the request carries this store's id.
        shopInfoPost.store_id = storeId;
        shopInfoPost.execute(this, true);
    }
}
