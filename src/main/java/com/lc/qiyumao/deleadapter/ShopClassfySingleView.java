/*
 * A top category without sub categories as one plain row with the item's title, view type 75; it
 * keeps the base class's empty style.
 */
package com.lc.qiyumao.deleadapter;

import android.app.Activity;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.qiyumao.recycler.item.ShopClassfySingleItem;

import java.util.Collections;

/**
 * A top category without sub categories: one plain row.
 */
public class ShopClassfySingleView extends ShopClassfyRowView {

    public ShopClassfySingleView(Activity activity, ShopClassfySingleItem item) {
        super(activity, Collections.singletonList(item.title), new LinearLayoutHelper(), 75);
    }
}
