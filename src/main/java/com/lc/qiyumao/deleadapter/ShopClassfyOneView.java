/*
 * A one-row category section with the item's title in bold on the store_bg background, view type
 * 73.
 */
package com.lc.qiyumao.deleadapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.widget.TextView;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.qiyumao.R;
import com.lc.qiyumao.recycler.item.ShopClassfyOneItem;

import java.util.Collections;

/**
 * The heading of a top category with sub categories.
 */
public class ShopClassfyOneView extends ShopClassfyRowView {

    public ShopClassfyOneView(Activity activity, ShopClassfyOneItem item) {
        super(activity, Collections.singletonList(item.title), new LinearLayoutHelper(), 73);
    }

    @Override
    protected void style(TextView textView) {
        // Applied again on every bind, since the base class calls style after each setText.
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        // The background is set on the text view itself, which is the only view the holder keeps.
        textView.setBackgroundResource(R.color.store_bg);
    }
}
