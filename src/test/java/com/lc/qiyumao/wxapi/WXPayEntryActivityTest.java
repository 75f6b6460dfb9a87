/*
 * Pays through the cashier's WeChat button and checks which screen the pay-result screen opens for
 * each payType. WXAPIFactory.payErrCode is static state read when paying. It is set to 0 before
 * paying and reset to -1 after every test, so a success does not carry into the next test.
 */
package com.lc.qiyumao.wxapi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lc.qiyumao.R;
import com.lc.qiyumao.activity.CollageDetailsActivity;
import com.lc.qiyumao.activity.CutDetailsActivity;
import com.lc.qiyumao.activity.IntegralRecordActivity;
import com.lc.qiyumao.activity.InvoiceSuccessActivity;
import com.lc.qiyumao.activity.JfShouYinActivity;
import com.lc.qiyumao.activity.OrderSuccessActivity;
import com.lc.qiyumao.activity.OrderTest;
import com.lc.qiyumao.activity.ShouYinActivity;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Test;

import standin.Member;
import standin.ShopServer;

public class WXPayEntryActivityTest extends OrderTest {

    @After
    public void unpaid() {
        WXAPIFactory.payErrCode = -1;
    }

    /** Pays order QYM100001 (group buy 5, bargain 6) by WeChat from the cashier of the given payType; the next screen. */
    private Class<?> paid(String payType) throws Exception {
        Member m = login();
        orders().orders.add(ShopServer.obj("order_id", "1", "order_number", "QYM100001", "member_id", m.member_id,
                "title", "纸质发票", "total_price", "10.00", "status", "1", "group_activity_id", "5", "cut_activity_id", "6"));
        // A zero error code makes the payment report success.
        WXAPIFactory.payErrCode = 0;
        ShouYinActivity pay = start(ShouYinActivity.class, new Intent().putExtra("out_trade_no", "QYM100001")
                .putExtra("price", "10.00").putExtra("payType", payType).putExtra("goods_type", "1"));
        click(pay, R.id.shouyin_wx);
        // The intent launched by the cashier is started as the entry screen's intent.
        WXPayEntryActivity entry = start(WXPayEntryActivity.class, shadowOf(pay).getNextStartedActivity());
        assertEquals("支付成功", utilToast());
        // The next screen starts only after the toast, so the wait peeks without consuming the
        // intent.
        await(() -> shadowOf(entry).peekNextStartedActivity() != null);
        Intent next = shadowOf(entry).getNextStartedActivity();
        return Class.forName(next.getComponent().getClassName());
    }

    @Test
    public void paidInvoiceOrderOpensInvoiceSuccess() throws Exception {
        assertEquals(InvoiceSuccessActivity.class, paid("7"));
    }

    @Test
    public void paidOrderOpensOrderSuccess() throws Exception {
        assertEquals(OrderSuccessActivity.class, paid("1"));
    }

    @Test
    public void paidGroupBuyAndBargainOpenTheirDetails() throws Exception {
        assertEquals(CollageDetailsActivity.class, paid("2"));
        // paid adds order 1 each time it runs, so the list is emptied before the bargain run.
        orders().orders.clear();
        assertEquals(CutDetailsActivity.class, paid("3"));
    }

    @Test
    public void paidPointsOrderOpensTheRecord() {
        WXAPIFactory.payErrCode = 0;
        // The points cashier is started without extras, unlike the goods cashier in paid.
        JfShouYinActivity pay = start(JfShouYinActivity.class);
        click(pay, R.id.shouyin_wx);
        WXPayEntryActivity entry = start(WXPayEntryActivity.class, shadowOf(pay).getNextStartedActivity());
        assertEquals(IntegralRecordActivity.class, next(entry));
    }
}
