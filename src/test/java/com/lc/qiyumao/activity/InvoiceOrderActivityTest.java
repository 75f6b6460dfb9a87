/*
 * Covers invoice orders through the shared order-test setup, where login() gives the member and
 * orders() the recorded orders and invoices. confirm opens the invoice confirmation for a store
 * with attach id 7 and waits until a total is shown. Submitting either sends an invoice with a
 * charge to the cashier or, when nothing is owed, goes straight to the success screen. The cashier
 * tests then pay by balance or WeChat and check order status and balance.
 */
package com.lc.qiyumao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.lc.qiyumao.R;
import com.lc.qiyumao.conn.ConfirmTakeGet;
import com.lc.qiyumao.entity.Info;
import com.zcx.helper.http.AsyCallBack;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import standin.Member;

public class InvoiceOrderActivityTest extends OrderTest {

    private InvoiceOrderActivity confirm(String store) throws Exception {
        InvoiceOrderActivity screen = start(InvoiceOrderActivity.class, new Intent().putExtra("store_id", store)
                .putExtra("order_attach_id", "7").putExtra("type", "1"));
        // A non-empty price view marks the end of loading.
        await(() -> ((TextView) screen.findViewById(R.id.invoice_confirm_order_price)).length() > 0);
        return screen;
    }

    /** Confirms the invoice order of shop 1 (freight 10) and opens the cashier it asks for. */
    private ShouYinActivity cashier() throws Exception {
        InvoiceOrderActivity screen = confirm("1");
        click(screen, R.id.invoice_confirm_order_submit_order);
        await(screen::isFinishing);
        return start(ShouYinActivity.class, shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void invoiceOrderWithFreightGoesToTheCashier() throws Exception {
        login();
        InvoiceOrderActivity screen = confirm("1");
        assertEquals("合计: ¥10.00", ((TextView) screen.findViewById(R.id.invoice_confirm_order_price)).getText().toString());
        // The first tap opens the payment-method dialog; the second picks online payment inside
        // it.
        click(text(screen, "在线支付"));
        click(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "在线支付"));
        click(screen, R.id.invoice_confirm_order_submit_order);
        await(screen::isFinishing);
        Intent cashier = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShouYinActivity.class.getName(), cashier.getComponent().getClassName());
        assertEquals("10.00", cashier.getStringExtra("price"));
        // Submitting records an order with status "1" and invoice_attr "3", and an invoice tied to
        // attach id 7.
        Map<String, Object> order = orders().orders.get(0);
        assertEquals("1", order.get("status"));
        assertEquals("3", order.get("invoice_attr"));
        assertEquals("7", orders().invoices.get(0).get("order_attach_id"));
    }

    @Test
    public void freeInvoiceIsDoneWithoutTheCashier() throws Exception {
        login();
        // Store 2 has no freight, so the invoice is settled at once with status "2" and without
        // the cashier.
        InvoiceOrderActivity screen = confirm("2");
        click(screen, R.id.invoice_confirm_order_submit_order);
        await(screen::isFinishing);
        assertEquals(InvoiceSuccessActivity.class, next(screen));
        assertEquals("2", orders().invoices.get(0).get("status"));
        InvoiceSuccessActivity done = start(InvoiceSuccessActivity.class);
        click(done, R.id.invosucc_lookorder);
        assertTrue(done.isFinishing());
    }

    @Test
    public void balancePaysTheOrderWithThePayPassword() throws Exception {
        Member m = login();
        // A balance of 25 pays the 10.00 order, leaving 15.
        m.usable_money = 25;
        ShouYinActivity pay = cashier();
        type(pay, R.id.shouyin_password, "111111");
        click(pay, R.id.shouyin_balance);
        await(() -> utilToast().equals("支付密码错误"));
        type(pay, R.id.shouyin_password, "123456");
        click(pay, R.id.shouyin_balance);
        await(pay::isFinishing);
        assertEquals(InvoiceSuccessActivity.class, next(pay));
        assertEquals("2", orders().orders.get(0).get("status"));
        assertEquals(15.0, m.usable_money, 0.001);

        // A one-element array lets the anonymous callback hand its result out to the test.
        final Info[] taken = new Info[1];
        ConfirmTakeGet take = new ConfirmTakeGet(new AsyCallBack<Info>() {
            @Override
            public void onSuccess(String toast, int type, Info info) {
                taken[0] = info;
            }
        });
        // Confirming receipt of the paid order moves its status from "2" to "4".
        take.order_attach_id = "1";
        take.execute();
        await(() -> taken[0] != null);
        assertEquals("确认收货成功", taken[0].message);
        assertEquals("4", orders().orders.get(0).get("status"));
    }

    @Test
    public void weChatAnswersUnpaidAndNothingFollows() throws Exception {
        login();
        ShouYinActivity pay = cashier();
        // The WeChat button leads to WXPayEntryActivity, which reports failure here, closes and
        // starts nothing, leaving the cashier open.
        click(pay, R.id.shouyin_wx);
        Intent result = shadowOf(pay).getNextStartedActivity();
        com.lc.qiyumao.wxapi.WXPayEntryActivity entry = start(com.lc.qiyumao.wxapi.WXPayEntryActivity.class, result);
        assertEquals("支付失败", utilToast());
        assertTrue(entry.isFinishing());
        assertEquals(null, next(entry));
        assertTrue(!pay.isFinishing());
    }
}
