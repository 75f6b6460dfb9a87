/*
 * A one-row category section with the all_goods string, view type 72, coloured by ChangeUtils
 * through the style hook.
 */
package com.lc.qiyumao.deleadapter;

import android.app.Activity;
import android.widget.TextView;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.qiyumao.R;
import com.lc.qiyumao.recycler.item.ShopAllGoodItem;
import com.lc.qiyumao.utils.ChangeUtils;

import java.util.Collections;

/**
 * The "all goods" row, in the main colour.
 */
public class ShopAllGoodView extends ShopClassfyRowView {

    public ShopAllGoodView(Activity activity, ShopAllGoodItem item) {
        // The text comes from resources; the single-item list gives a count of one.
        super(activity, Collections.singletonList(activity.getString(R.string.all_goods)), new LinearLayoutHelper(), 72);
    }

    @Override
    protected void style(TextView textView) {
        ChangeUtils.setTextColor(textView);
    }
}
