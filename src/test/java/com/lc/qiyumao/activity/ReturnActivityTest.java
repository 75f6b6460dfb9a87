/*
 * Checks the return-goods screen and the return logistics screen, which send how the goods of a
 * kept after-sale come back. Each test stores an after-sale with refund(login()) and opens a
 * screen with order_id "1" and a goods. It picks a courier from LogisticsCompanyActivity or a
 * pickup store from a dialog the server fills, adds a proof picture and submits. The kept map is
 * then read for what the server stored, and a missing company or picture is refused with a toast.
 */
package com.lc.qiyumao.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.lc.qiyumao.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

public class ReturnActivityTest extends OrderTest {

    /**
     * Both screens take the same extras, so one generic helper opens either.
     */
    private <T extends Activity> T open(Class<T> cls) {
        return start(cls, new Intent().putExtra("order_id", "1").putExtra("refundItem", good("1", "3.1")));
    }

    /** Taps the company row, then 中通快递 in the list the server sends. */
    private void company(Activity screen, int row) throws Exception {
        // The row's intent is replayed into a real company list; picking 中通快递 there reaches the
        // screen, which later sends it as the express value "ZTO".
        click(screen, row);
        LogisticsCompanyActivity companies = start(LogisticsCompanyActivity.class, shadowOf(screen).getNextStartedActivity());
        await(() -> text(companies, "中通快递") != null);
        click(text(companies, "中通快递"));
    }

    /** Taps the pickup store row, then 天府广场自提点 in the dialog the server's list fills. */
    private void pickupStore(Activity screen, int row) throws Exception {
        click(screen, row);
        // The dialog row joins store name and address with two spaces, and the text must match
        // exactly.
        await(() -> text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "天府广场自提点  成都市青羊区人民南路1号") != null);
        click(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "天府广场自提点  成都市青羊区人民南路1号"));
    }

    @Test
    public void returnByCourierIsKeptWithCompanyNumberAndPicture() throws Exception {
        Map<String, Object> kept = refund(login());
        ReturnActivity screen = open(ReturnActivity.class);
        // After the company pick, the tracking number is set on the EditText that is the second
        // child of return_kddh.
        company(screen, R.id.return_kdgs);
        ((EditText) ((ViewGroup) screen.findViewById(R.id.return_kddh)).getChildAt(1)).setText("ZT123456");
        pick(screen, R.id.return_rec);
        click(screen, R.id.return_commit);
        await(screen::isFinishing);
        assertEquals("ZTO", kept.get("return_express_value"));
        assertEquals("ZT123456", kept.get("return_express_number"));
        assertEquals("upload/1.png", kept.get("return_multiple_file"));
        // A successful return moves the after-sale to status "2".
        assertEquals("2", kept.get("status"));
    }

    @Test
    public void returnToAPickupStoreSendsTheAddress() throws Exception {
        Map<String, Object> kept = refund(login());
        ReturnActivity screen = open(ReturnActivity.class);
        // return_sh switches to pickup-store mode, whose store row is tapped next; the address
        // goes into the second child of return_address.
        click(screen, R.id.return_sh);
        pickupStore(screen, R.id.return_shmd);
        ((EditText) ((ViewGroup) screen.findViewById(R.id.return_address)).getChildAt(1)).setText("成都市武侯区科华北路2号");
        pick(screen, R.id.return_rec);
        click(screen, R.id.return_commit);
        await(screen::isFinishing);
        // The picked store is sent as return_take_id "12".
        assertEquals("12", kept.get("return_take_id"));
        assertEquals("成都市武侯区科华北路2号", kept.get("return_address"));
    }

    @Test
    public void noCompanyChosenOrNoPictureIsRefused() throws Exception {
        refund(login());
        ReturnActivity screen = open(ReturnActivity.class);
        // With nothing chosen the submit is refused with the qxzkdgs string; once the company and
        // number are set but no picture is picked, the second refusal follows with no upload made.
        click(screen, R.id.return_commit);
        assertEquals(screen.getString(R.string.qxzkdgs), utilToast());
        company(screen, R.id.return_kdgs);
        ((EditText) ((ViewGroup) screen.findViewById(R.id.return_kddh)).getChildAt(1)).setText("ZT123456");
        click(screen, R.id.return_commit);
        assertEquals("请上传凭证图片", utilToast());
        assertEquals(0, orders().uploads.size());
    }

    @Test
    public void returnLogisticsToAPickupStoreIsKept() throws Exception {
        Map<String, Object> kept = refund(login());
        RefundLogisticsActivity screen = open(RefundLogisticsActivity.class);
        // On the logistics screen pickup mode is sent as return_type "2", together with the store
        // id and the phone.
        click(screen, R.id.refund_logis_sh);
        pickupStore(screen, R.id.refund_logis_shmd);
        type(screen, R.id.refund_logis_phone, "13800000001");
        pick(screen, R.id.refund_logis_rec);
        click(screen, R.id.refund_logis_commit);
        await(screen::isFinishing);
        assertEquals("2", kept.get("return_type"));
        assertEquals("12", kept.get("return_take_id"));
        assertEquals("13800000001", kept.get("return_phone"));
    }

    @Test
    public void returnLogisticsWithoutCompanyIsRefused() throws Exception {
        refund(login());
        RefundLogisticsActivity screen = open(RefundLogisticsActivity.class);
        // This screen refuses a submit without a company using the same string as the return
        // screen.
        click(screen, R.id.refund_logis_commit);
        assertEquals(screen.getString(R.string.qxzkdgs), utilToast());
    }
}
