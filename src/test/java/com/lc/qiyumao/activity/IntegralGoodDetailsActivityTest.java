/*
 * Exercises exchanging points goods. The exchange helper opens a goods id, waits until its data is
 * in jf and taps the exchange button. Depending on the member's points and the goods, that leads
 * to ExchangeActivity, to a points-short dialog pointing at the task centre, or to login. The
 * exchange screen then either spends the points itself or hands a money part to the points
 * cashier, each next screen being started from the intent the previous one launched.
 */
package com.lc.qiyumao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lc.qiyumao.AppTest;
import com.lc.qiyumao.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Member;
import standin.PointsRoutes;

public class IntegralGoodDetailsActivityTest extends AppTest {

    private IntegralGoodDetailsActivity exchange(String id) throws Exception {
        IntegralGoodDetailsActivity a = start(IntegralGoodDetailsActivity.class, new Intent().putExtra("integral_order_id", id));
        await(() -> a.jf != null);
        click(a, R.id.integral_gooddetails_dh);
        return a;
    }

    @Test
    public void enoughPointsOpenTheExchangeWhichSpendsThem() throws Exception {
        // Here 120 points meet a 100-point item, so the exchange leaves 120 − 100 = 20.
        Member m = loggedIn("13800000000");
        PointsRoutes.addPoints(m, 120, "每日签到");
        IntegralGoodDetailsActivity a = exchange("1");
        assertTrue(shows(a, "保温杯"));
        ExchangeActivity e = start(ExchangeActivity.class, awaitStarted());
        await(() -> shows(e, "100积分"));
        click(e, R.id.exchange_confirm);
        await(() -> e.isFinishing());
        assertEquals(20, m.pay_points);
        assertEquals("兑换成功", toast());
        assertEquals(IntegralRecordActivity.class, next(e));
    }

    @Test
    public void aMoneyPartIsPaidAtThePointsCashierFromTheBalance() throws Exception {
        Member m = loggedIn("13800000000");
        PointsRoutes.addPoints(m, 500, "每日签到");
        // Goods 3 also needs 19.90 in money; a balance of 20 pays it, leaving 20 − 19.90 = 0.1.
        m.usable_money = 20;
        m.pay_password = "123456";
        IntegralGoodDetailsActivity a = exchange("3");
        ExchangeActivity e = start(ExchangeActivity.class, awaitStarted());
        click(e, R.id.exchange_confirm);
        JfShouYinActivity pay = start(JfShouYinActivity.class, awaitStarted());
        // Toasts from earlier screens are cleared before the cashier's own checks.
        ShadowToast.reset();
        assertTrue(shows(pay, "¥19.90"));
        // A wrong pay password is refused before the right one is accepted.
        type(pay, R.id.shouyin_password, "111111");
        click(pay, R.id.shouyin_balance);
        await(() -> "支付密码错误".equals(utilToast()));
        type(pay, R.id.shouyin_password, "123456");
        click(pay, R.id.shouyin_balance);
        await(() -> pay.isFinishing());
        assertEquals(IntegralRecordActivity.class, next(pay));
        // Paying closes the cashier and also the exchange and details screens behind it.
        assertTrue(e.isFinishing() && a.isFinishing());
        assertEquals("1", m.integralOrders.get(0).get("status"));
        assertEquals(0.1, m.usable_money, 0.001);
    }

    @Test
    public void tooFewPointsLeadToTheTaskCentre() throws Exception {
        // No points are added, so goods 3 cannot be afforded.
        loggedIn("13800000000");
        IntegralGoodDetailsActivity a = exchange("3");
        // The request's progress dialog comes first; wait for the points dialog after it.
        await(() -> ShadowDialog.getLatestDialog() != null
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您的积分不足，去任务中心做任务赚积分吧"));
        // Confirming the dialog opens the task centre.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_affirm_confirm));
        assertEquals(IntegralTaskActivity.class, next(a));
    }

    @Test
    public void exchangingLoggedOutAsksToLogIn() throws Exception {
        // Without a login the exchange tap leads to the login screen.
        assertEquals(LoginActivity.class, next(exchange("1")));
    }

    @Test
    public void theExchangeIsRefusedWhenThePointsAreGone() throws Exception {
        Member m = loggedIn("13800000000");
        PointsRoutes.addPoints(m, 50, "每日签到");
        ExchangeActivity e = start(ExchangeActivity.class, new Intent().putExtra("integral_order_id", "2"));
        // The points drop to 10 after the screen has opened, so the confirm is refused by the
        // check made at submit time and no further screen starts.
        m.pay_points = 10;
        click(e, R.id.exchange_confirm);
        await(() -> "积分不足".equals(toast()));
        assertEquals(null, next(e));
    }
}
