/*
 * Checks the refund request screen, the refund type chooser, the after-sale list and the
 * after-sale details against the shop server's order tables. Tests log in the fixed member, open a
 * screen with a goods from good() as refundItem, then read orders().refunds and orders().uploads
 * to see what was sent. refund(String) opens the request screen, while the inherited
 * refund(Member) stores an after-sale row directly on the server.
 */
package com.lc.qiyumao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lc.qiyumao.R;

import org.junit.Test;

import java.util.Map;

public class RefundActivityTest extends OrderTest {

    private RefundActivity refund(String status) {
        // status is passed straight through as an extra; the tests use "0" for a plain refund and
        // "1" for one sent with a picture.
        return start(RefundActivity.class, new Intent().putExtra("status", status).putExtra("refundItem", good("1", "2.1")));
    }

    private void fill(RefundActivity screen, String reason, String money) {
        type(screen, R.id.refund_tkyy, reason);
        type(screen, R.id.refund_tkmoney, money);
    }

    @Test
    public void typeScreenOpensTheRefundOfTheTappedService() {
        RefundTypeActivity type = start(RefundTypeActivity.class, new Intent().putExtra("refundItem", good("1", "2.1")));
        // The refund_type_tk button must open RefundActivity with status "1".
        click(type, R.id.refund_type_tk);
        Intent next = shadowOf(type).getNextStartedActivity();
        assertEquals(RefundActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("status"));
    }

    @Test
    public void refundIsKeptByTheServerAndTheScreenCloses() throws Exception {
        login();
        RefundActivity screen = refund("0");
        fill(screen, "不想要了", "50");
        click(screen, R.id.refund_commit);
        // The screen finishes only after the server accepts the request, so awaiting isFinishing
        // also waits for that round trip.
        await(screen::isFinishing);
        Map<String, Object> kept = orders().refunds.get(0);
        assertEquals("g1", kept.get("order_goods_id"));
        assertEquals("1", kept.get("type"));
        assertEquals("50", kept.get("refund_amount"));
        assertEquals("申请成功", utilToast());
    }

    @Test
    public void returnUploadsThePickedPictureFirst() throws Exception {
        login();
        RefundActivity screen = refund("1");
        // On submit the picked picture is uploaded first; its returned path, upload/1.png, is sent
        // as multiple_file, with exactly one upload on record.
        pick(screen, R.id.refund_rec);
        fill(screen, "尺码不合适", "90");
        // Tapping refund_yyzt makes the kept request carry is_get_goods "2".
        click(screen, R.id.refund_yyzt);
        click(screen, R.id.refund_commit);
        await(screen::isFinishing);
        Map<String, Object> kept = orders().refunds.get(0);
        assertEquals("upload/1.png", kept.get("multiple_file"));
        assertEquals("2", kept.get("is_get_goods"));
        assertEquals(1, orders().uploads.size());
    }

    @Test
    public void amountOverTheCapOrNoNumberIsRefused() {
        login();
        RefundActivity screen = refund("1");
        // True money 100 less freight 10 caps the refund at 90.00, so 95 is refused. A lone "."
        // has no digits and counts as no amount; neither request reaches the server.
        fill(screen, "尺码不合适", "95");
        click(screen, R.id.refund_commit);
        assertEquals("最多可退款金额为90.00元", utilToast());
        type(screen, R.id.refund_tkmoney, ".");
        click(screen, R.id.refund_commit);
        assertEquals("请填写退款金额", utilToast());
        assertTrue(orders().refunds.isEmpty());
    }

    @Test
    public void afterSaleListPagesAndOpensDetails() throws Exception {
        standin.Member m = login();
        // Eleven after-sales exceed one page of 10, so the first load shows 10 and loading more at
        // the end adds the 11th.
        for (int i = 0; i < 11; i++) {
            refund(m);
        }
        // The controller is kept so the activity can later be taken through pause, stop and
        // restart.
        org.robolectric.android.controller.ActivityController<RefundReturnActivity> c =
                org.robolectric.Robolectric.buildActivity(RefundReturnActivity.class).setup();
        RefundReturnActivity list = c.get();
        android.support.v7.widget.RecyclerView rec = list.findViewById(R.id.after_sele_rec);
        await(() -> rec.getAdapter().getItemCount() == 10);
        rec.scrollToPosition(9);
        idle();
        // false asks the refresh layout to load more rather than refresh.
        pull(list.findViewById(R.id.after_sele_refreshLayout), false);
        await(() -> rec.getAdapter().getItemCount() == 11);
        click(rec.getChildAt(0));
        assertEquals(RefundDetailsActivity.class, next(list));
        // back from the details, the list starts again from its first page
        c.pause().stop().restart().start().resume();
        await(() -> rec.getAdapter().getItemCount() == 10);
    }

    @Test
    public void detailsShowTheKeptAfterSaleAndOpenTheReturnOrItsLogistics() throws Exception {
        standin.Member m = login();
        // The order's id g1 matches the after-sale's order_goods_id, which is how the details get
        // the goods title they pass on.
        orders().orders.add(standin.ShopServer.obj("order_id", "g1", "order_number", "QYM100001", "member_id", m.member_id,
                "title", "维生素C片", "total_price", "39.90", "status", "4", "store_id", "1", "file", "goods/1.png"));
        Map<String, Object> kept = refund(m);
        RefundReturnActivity list = start(RefundReturnActivity.class);
        android.support.v7.widget.RecyclerView rec = list.findViewById(R.id.after_sele_rec);
        await(() -> rec.getAdapter().getItemCount() == 1);
        click(rec.getChildAt(0));
        Intent details = shadowOf(list).getNextStartedActivity();
        // The same details intent is replayed for status "1" and "2"; the first must offer the
        // return screen, the second the return logistics, both with order_id "1" and the goods
        // title.
        for (String status : new String[]{"1", "2"}) {
            kept.put("status", status);
            kept.put("status_name", "售后" + status);
            RefundDetailsActivity screen = start(RefundDetailsActivity.class, details);
            // The whole block must match exactly, line breaks included, with the amount 90 as the
            // server holds it.
            await(() -> text(screen, "售后" + status + "\n服务类型: 退货退款\n退款金额: ¥90\n退款原因: 尺码不合适") != null);
            click(text(screen, status.equals("1") ? "寄回商品" : "退货物流"));
            Intent next = shadowOf(screen).getNextStartedActivity();
            assertEquals((status.equals("1") ? ReturnActivity.class : RefundLogisticsActivity.class).getName(), next.getComponent().getClassName());
            assertEquals("1", next.getStringExtra("order_id"));
            assertEquals("维生素C片", ((com.lc.qiyumao.recycler.item.MyOrderGoodItem) next.getSerializableExtra("refundItem")).goods_name);
        }
    }

    @Test
    public void emptyAfterSaleListShowsThePlaceholder() throws Exception {
        login();
        RefundReturnActivity list = start(RefundReturnActivity.class);
        // With no after-sales the list shows the no_order string.
        await(() -> text(list, list.getString(R.string.no_order)) != null);
    }
}
