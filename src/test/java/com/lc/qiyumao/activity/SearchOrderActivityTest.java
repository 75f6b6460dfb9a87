/*
 * Exercises order search as one path. The search screen stores each keyword as a tag in its flow
 * layout and launches the results screen with a keyword extra. The results screen lists the
 * matching orders of the logged-in member, together with their actions. Orders are added to the
 * server-side list from orders() before any screen starts. The results screen is started from the
 * very intent the search screen produced.
 */
package com.lc.qiyumao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.qiyumao.R;
import com.lc.qiyumao.view.flowlayout.MyTagFlowLayout;

import org.junit.Test;

import standin.Member;
import standin.ShopServer;

public class SearchOrderActivityTest extends OrderTest {

    @Test
    public void searchKeepsHistoryAndShowsTheMatchingOrders() throws Exception {
        Member m = login();
        // An order with status 1 is expected to show 待付款 in its result row.
        orders().orders.add(ShopServer.obj("order_id", "1", "order_number", "QYM100001", "member_id", m.member_id,
                "title", "纸质发票", "total_price", "10.00", "status", "1"));
        SearchOrderActivity search = start(SearchOrderActivity.class);
        type(search, R.id.search_order_ed, "发票");
        click(search, R.id.search_order_search);
        MyTagFlowLayout tags = search.findViewById(R.id.search_order_list);
        // One search leaves exactly one history tag.
        assertEquals(1, tags.getChildCount());
        Intent results = shadowOf(search).getNextStartedActivity();
        assertEquals("发票", results.getStringExtra("keyword"));

        OrderSearchResaultActivity found = start(OrderSearchResaultActivity.class, results);
        await(() -> text(found, "QYM100001  纸质发票\n¥10.00  待付款") != null);
        // The back button is tested on the search screen, which is still open behind the results
        // screen.
        click(search, R.id.title_back);
        assertTrue(search.isFinishing());
    }

    @Test
    public void aPaidGoodsOrderOffersAfterSaleAndInvoice() throws Exception {
        Member m = login();
        // Each order id equals its status, so order 2 has status 2 and order 1 has status 1.
        for (String status : new String[]{"2", "1"}) {
            orders().orders.add(ShopServer.obj("order_id", status, "order_number", "QYM10000" + status, "member_id", m.member_id,
                    "title", "维生素C片", "total_price", "39.90", "status", status, "store_id", "1", "file", "goods/1.png"));
        }
        OrderSearchResaultActivity found = start(OrderSearchResaultActivity.class, new Intent().putExtra("keyword", "维生素"));
        await(() -> text(found, "QYM100001  维生素C片\n¥39.90  待付款") != null);
        assertEquals(4, ((ViewGroup) found.findViewById(R.id.order_plain_list)).getChildCount());
        // The after-sale and invoice buttons are found by their text. The intent each tap launches
        // is started as its own screen, to check the values it carries over.
        click(text(found, "申请售后"));
        RefundTypeActivity type = start(RefundTypeActivity.class, shadowOf(found).getNextStartedActivity());
        assertEquals("维生素C片", ((TextView) type.findViewById(R.id.refund_type_goodtitle)).getText().toString());
        // The refund item carries 2, the id of the order seeded with status 2.
        assertEquals("2", type.orderRefundItem.order_goods_id);
        click(text(found, "开发票"));
        InvoiceOrderActivity invoice = start(InvoiceOrderActivity.class, shadowOf(found).getNextStartedActivity());
        await(() -> shows(invoice, "合计: ¥10.00"));
        assertEquals("2", invoice.getIntent().getStringExtra("order_attach_id"));
    }

    @Test
    public void aHistoryTagSearchesItsOwnWordAndDeleteClears() {
        SearchOrderActivity search = start(SearchOrderActivity.class);
        // Two searches leave two tags, 围巾 and 发票.
        for (String word : new String[]{"围巾", "发票"}) {
            type(search, R.id.search_order_ed, word);
            click(search, R.id.search_order_search);
        }
        // Drops the intents launched by the two searches, so the checks below see only the intents
        // from the tag taps.
        shadowOf(search).clearNextStartedActivities();
        // Emptying the field shows that a tag searches its own word and not the text typed in the
        // field.
        type(search, R.id.search_order_ed, "");
        click(text(search, "围巾"));
        assertEquals("围巾", shadowOf(search).getNextStartedActivity().getStringExtra("keyword"));
        click(text(search, "发票"));
        assertEquals("发票", shadowOf(search).getNextStartedActivity().getStringExtra("keyword"));

        // Deleting the history removes every tag and hides the delete button.
        click(search, R.id.search_order_delete);
        assertEquals(0, ((MyTagFlowLayout) search.findViewById(R.id.search_order_list)).getChildCount());
        assertEquals(View.GONE, search.findViewById(R.id.search_order_delete).getVisibility());
    }
}
