/*
 * Checks the member card screen and the horizontal barcode screen against the shop server. It
 * covers the card fields, a payment code that is fetched again as main-looper time passes, the
 * balance and code toggles, the pay-password prompt, swipes on the card background, and the
 * barcode refresh stopping once the screen is left. Time is moved on with idleFor on the main
 * looper, so timers the screens post run without real waiting.
 */
package com.lc.qiyumao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.lc.qiyumao.AppTest;
import com.lc.qiyumao.R;

import java.time.Duration;

import org.junit.Test;

import standin.Member;

public class MemberInfomationActivityTest extends AppTest {

    @Test
    public void cardAndAPaymentCodeThatKeepsChanging() throws Exception {
        Member m = loggedIn("13800000000");
        // The balance is set before start so the loaded card carries 12.5, which shows as "12.50"
        // once revealed.
        m.usable_money = 12.5;
        MemberInfomationActivity a = start(MemberInfomationActivity.class);
        // pay_number holds "0" until the first code arrives, so the wait needs both the card
        // number and a code other than "0".
        await(() -> shows(a, "880000000001") && !a.pay_number.equals("0"));
        assertTrue(shows(a, "V1普通会员") && shows(a, "****"));
        assertNotNull(((BitmapDrawable) ((ImageView) a.findViewById(R.id.member_info_fkm_grrq)).getDrawable()).getBitmap());
        String first = a.pay_number;
        // One second of looper time fires the refresh; the new code must match the member's
        // payment_code on the server.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        await(() -> !a.pay_number.equals(first));
        assertEquals(m.payment_code, a.pay_number);
        click(a, R.id.member_info_fkm_visible);
        assertTrue(shows(a, "12.50"));
        click(a, R.id.member_info_fkm_look);
        assertTrue(shows(a, a.pay_number));
        // For a logged-in member with a loaded card, a tap on the code area followed by 600 ms
        // shows the pay-password prompt.
        click(a, R.id.member_info_fkm);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(View.VISIBLE, a.paypsw.getVisibility());
        click(a, R.id.member_info_help);
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals("会员卡使用规则", web.getStringExtra("goods_name"));
    }

    @Test
    public void thePayPasswordPromptOpensThePayPasswordScreen() throws Exception {
        loggedIn("13800000000");
        MemberInfomationActivity a = start(MemberInfomationActivity.class);
        await(() -> shows(a, "880000000001"));
        click(a, R.id.member_info_fkm);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        click(a.paypsw);
        assertEquals(SetPayPswActivity.class, next(a));
    }

    @Test
    public void balanceAndPanelBeforeTheCardLoads() {
        // With no member logged in the card never loads; the toggles must not fail, and the prompt
        // stays GONE.
        MemberInfomationActivity a = start(MemberInfomationActivity.class);
        click(a, R.id.member_info_fkm_visible);
        click(a, R.id.member_info_fkm);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(View.GONE, a.paypsw.getVisibility());
    }

    @Test
    public void aPlainTapAfterASwipeKeepsThePanel() {
        loggedIn("13800000000");
        MemberInfomationActivity a = start(MemberInfomationActivity.class);
        // DOWN at y=460 then MOVE and UP at 400 is a 60 px upward swipe that sets type to "1"; the
        // later DOWN and UP at one point (350) has no movement and must leave type at "1".
        touch(a.infomationBg, MotionEvent.ACTION_DOWN, 460);
        touch(a.infomationBg, MotionEvent.ACTION_MOVE, 400);
        touch(a.infomationBg, MotionEvent.ACTION_UP, 400);
        assertEquals("1", a.type);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        touch(a.infomationBg, MotionEvent.ACTION_DOWN, 350);
        touch(a.infomationBg, MotionEvent.ACTION_UP, 350);
        assertEquals("1", a.type);
    }

    /**
     * Builds a single-pointer event at x=5 with down and event time 0 and no meta state, and
     * dispatches it straight to the view.
     */
    private static void touch(View view, int action, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 5, y, 0));
    }

    @Test
    public void horizontalBarcodeRefreshesUntilLeft() throws Exception {
        loggedIn("13800000000");
        // The screen fills an 18-character barcode number, which is awaited both before and after
        // a one-second tick to see it change.
        HorizontalBarCodeActivity a = start(HorizontalBarCodeActivity.class, new Intent().putExtra("quantity", "--"));
        await(() -> a.mHorizontalBarcodeNumber.getText().length() == 18);
        String first = a.mHorizontalBarcodeNumber.getText().toString();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        await(() -> !a.mHorizontalBarcodeNumber.getText().toString().equals(first));
        assertNotNull(a.mHorizontalBarcodePic.getDrawable());
        click(a, R.id.horizontal_barcode_back);
        // Back must both finish the screen and null its handler, so no refresh is posted after
        // leaving.
        assertTrue(a.isFinishing() && a.handler == null);
    }
}
