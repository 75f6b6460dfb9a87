package com.lc.qiyumao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.lc.qiyumao.R;
import com.lc.qiyumao.view.flowlayout.MyTagFlowLayout;

import org.junit.Test;

import standin.Member;
import standin.ShopServer;

public class SearchOrderActivityTest extends OrderTest {

    @Test
    public void searchKeepsHistoryAndShowsTheMatchingOrders() throws Exception {
        Member m = login();
        orders().orders.add(ShopServer.obj("order_id", "1", "order_number", "QYM100001", "member_id", m.member_id,
                "title", "纸质发票", "total_price", "10.00", "status", "1"));
        SearchOrderActivity search = start(SearchOrderActivity.class);
        type(search, R.id.search_order_ed, "发票");
        click(search, R.id.search_order_search);
        MyTagFlowLayout tags = search.findViewById(R.id.search_order_list);
        assertEquals(1, tags.getChildCount());
        Intent results = shadowOf(search).getNextStartedActivity();
        assertEquals("发票", results.getStringExtra("keyword"));

        OrderSearchResaultActivity found = start(OrderSearchResaultActivity.class, results);
        await(() -> text(found, "QYM100001  纸质发票\n¥10.00  待付款") != null);
    }

    @Test
    public void aHistoryTagSearchesItsOwnWordAndDeleteClears() {
        SearchOrderActivity search = start(SearchOrderActivity.class);
        for (String word : new String[]{"围巾", "发票"}) {
            type(search, R.id.search_order_ed, word);
            click(search, R.id.search_order_search);
        }
        shadowOf(search).clearNextStartedActivities();
        type(search, R.id.search_order_ed, "");
        click(text(search, "围巾"));
        assertEquals("围巾", shadowOf(search).getNextStartedActivity().getStringExtra("keyword"));
        click(text(search, "发票"));
        assertEquals("发票", shadowOf(search).getNextStartedActivity().getStringExtra("keyword"));

        click(search, R.id.search_order_delete);
        assertEquals(0, ((MyTagFlowLayout) search.findViewById(R.id.search_order_list)).getChildCount());
        assertEquals(View.GONE, search.findViewById(R.id.search_order_delete).getVisibility());
    }
}
