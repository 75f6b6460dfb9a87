/*
 * Loads a store's category list and checks its rows in order. It then adds a category on the
 * server and pulls to refresh until the list grows from five rows to six.
 */
package com.lc.qiyumao.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lc.qiyumao.AppTest;
import com.lc.qiyumao.R;

import org.junit.Test;

import standin.ShopServer;
import standin.StoreRoutes;

public class ShopClassilyActivityTest extends AppTest {

    @Test
    public void categoriesOfAStoreAndRefresh() throws Exception {
        // The extra named integral_order_id selects store 1, the store whose categories are
        // changed below.
        ShopClassilyActivity screen = start(ShopClassilyActivity.class, new Intent().putExtra("integral_order_id", "1"));
        RecyclerView list = screen.findViewById(R.id.shop_classily_recycler_view);
        await(() -> list.getAdapter().getItemCount() == 5);
        StringBuilder rows = new StringBuilder();
        // Only laid-out children are read, so all five rows must fit on screen for this string to
        // be complete.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.append(((TextView) list.getChildAt(i)).getText()).append(' ');
        }
        assertEquals("全部商品 女装 连衣裙 T恤 鞋靴 ", rows.toString());
        StoreRoutes.of(shop).stores.get("1").classify.add(ShopServer.obj("classify_id", "13", "title", "配饰"));
        pull(screen.findViewById(R.id.shop_classily_refreshLayout), true);
        await(() -> list.getAdapter().getItemCount() == 6);
    }
}
