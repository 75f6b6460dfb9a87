/*
 * Base for the order screen tests. login() signs in one fixed member, orders() reaches the shop
 * server's order tables, and good() builds the goods the tests pass as refundItem. refund() stores
 * one after-sale for that goods, pick() drives the image picker end to end, and text() finds a
 * view by exact text. Subclasses read orders().refunds and orders().uploads after a submit to see
 * what the screens sent.
 */
package com.lc.qiyumao.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.qiyumao.AppTest;
import com.lc.qiyumao.R;
import com.lc.qiyumao.recycler.item.MyOrderGoodItem;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;
import standin.Member;
import standin.OrderRoutes;

/**
 * What the order tests share: a logged-in member, an order goods, picking a picture, finding a view by its text.
 */
public abstract class OrderTest extends AppTest {

    protected Member login() {
        Member m = loggedIn("13800000001");
        // The pay password is set on the member record so screens that check for one find it.
        m.pay_password = "123456";
        return m;
    }

    protected OrderRoutes orders() {
        // Tests add rows to, and read rows from, the refunds, orders and uploads tables through
        // this.
        return OrderRoutes.of(shop);
    }

    /**
     * All fields but type and status are fixed: goods g1 of store 1, true money 100 and sub
     * freight 10. RefundActivityTest expects a cap of 90.00 from these, so changing either one
     * changes that cap.
     */
    protected static MyOrderGoodItem good(String type, String status) {
        MyOrderGoodItem g = new MyOrderGoodItem();
        g.order_goods_id = "g1";
        g.store_id = "1";
        g.goods_name = "羊毛围巾";
        g.attr = "灰色";
        g.type = type;
        g.status = status;
        g.frightstatus = "0";
        g.trueMoney = "100";
        g.sub_freight_price = "10";
        return g;
    }

    /** A kept after-sale of member m waiting for the goods to come back. */
    protected Map<String, Object> refund(Member m) {
        // The after-sale uses the field names the server returns; tests change status and
        // status_name on the returned map and expect screens loaded afterwards to show the change.
        Map<String, Object> r = standin.ShopServer.obj("order_goods_refund_id", "1", "member_id", m.member_id, "order_goods_id", "g1",
                "reason", "尺码不合适", "type", "2", "refund_amount", "90", "status", "1", "status_name", "退货申请中，请寄回商品");
        orders().refunds.add(r);
        return r;
    }

    /** Taps the add slot of the picture grid, ticks a picture in the picker and hands it back. */
    protected static void pick(Activity screen, int grid) throws Exception {
        // A file holding only a PNG signature is written to the public pictures folder so the
        // picker lists "proof.png".
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "proof.png"))) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        RecyclerView rec = screen.findViewById(grid);
        // The last child of the grid is the add slot, and its image view takes the tap.
        click(rec.getChildAt(rec.getChildCount() - 1).findViewById(R.id.item_picture_iv));
        Intent intent = shadowOf(screen).getNextStartedActivityForResult().intent;
        MultiImageSelectorActivity picker = start(MultiImageSelectorActivity.class, intent);
        click(text(picker, "proof.png"));
        click(text(picker, "完成"));
        // The picker's result intent is delivered back to the screen as if the picker had
        // returned; idle then lets the grid rebind with the picture.
        shadowOf(screen).receiveResult(intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        idle();
    }

    protected static View text(Activity screen, String text) {
        return text(screen.getWindow().getDecorView(), text);
    }

    /** The first view under root showing exactly this text, or null. */
    protected static View text(View root, String text) {
        // Searches depth-first in child order with exact string equality, so a label holding extra
        // text is not matched; a null text argument throws.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
