/*
 * Shows a store's two qualification pictures. onCreate sets the layout with setContentViewAsy.
 * onAsyLayoutInit sets the title and loads the URLs from the "business_file" and "licence_file"
 * extras into their ImageViews through GlideLoader, passing the store_file drawable with each. A
 * missing extra reaches GlideLoader as null.
 */
package com.lc.qiyumao.activity;

import android.os.Bundle;
import android.widget.ImageView;

import com.lc.qiyumao.R;
import com.zcx.helper.glide.GlideLoader;

/**
 * A store's qualifications: the pictures of its business licence ("business_file") and its
 * permit ("licence_file").
 */
public class IdentificationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_identification);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.shop_qualification));
        GlideLoader.getInstance().get(getIntent().getStringExtra("business_file"), (ImageView) findViewById(R.id.identification_business), R.drawable.store_file);
        GlideLoader.getInstance().get(getIntent().getStringExtra("licence_file"), (ImageView) findViewById(R.id.identification_licence), R.drawable.store_file);
    }
}
