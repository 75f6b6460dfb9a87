package com.lc.qiyumao.conn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lc.qiyumao.AppTest;
import com.lc.qiyumao.R;
import com.lc.qiyumao.activity.ExchangeActivity;
import com.lc.qiyumao.entity.Info;
import com.lc.qiyumao.entity.IntegralDetailBean;
import com.lc.qiyumao.recycler.item.CouponFiveItem;
import com.lc.qiyumao.recycler.item.CouponSixItem;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import standin.Member;
import standin.PointsRoutes;
import standin.ShopServer;

/**
 * The points requests no screen calls yet, as public calls against the stand-in.
 */
public class PointsPostsTest extends AppTest {

    private final List<Object> got = new ArrayList<>();

    private <T> AsyCallBack<T> keep() {
        return new AsyCallBack<T>() {
            @Override
            public void onSuccess(String toast, int type, T t) {
                got.add(t);
            }

            @Override
            public void onFail(String toast, int type) {
                got.add(toast);
            }
        };
    }

    @Test
    public void balanceRecordPagesTheBalanceLedger() throws Exception {
        Member m = loggedIn("13800000000");
        m.balanceLog.add(ShopServer.obj("title", "充值", "money", "+50.00", "type", "0", "create_time", "2099-01-01 00:00:00"));
        BalanceRecordPost post = new BalanceRecordPost(this.<IntegralDetailBean>keep());
        post.execute();
        await(() -> got.size() == 1);
        IntegralDetailBean bean = (IntegralDetailBean) got.get(0);
        assertEquals(1, bean.result.total);
        assertEquals("+50.00", bean.result.data.get(0).money);
    }

    @Test
    public void aPointsOrderIsPaidFromTheBalanceWithThePayPassword() throws Exception {
        Member m = loggedIn("13800000000");
        PointsRoutes.addPoints(m, 500, "每日签到");
        m.usable_money = 20;
        m.pay_password = "123456";
        ExchangeActivity e = start(ExchangeActivity.class, new Intent().putExtra("integral_order_id", "3"));
        click(e, R.id.exchange_confirm);
        await(() -> !m.integralOrders.isEmpty());
        BalancePayIntGoodPost post = new BalancePayIntGoodPost(this.<Info>keep());
        post.order_number = (String) m.integralOrders.get(0).get("order_number");
        post.pay_pass = "111111";
        post.execute();
        await(() -> got.size() == 1);
        assertEquals("支付密码错误", ((Info) got.get(0)).message);
        post.pay_pass = "123456";
        post.execute();
        await(() -> got.size() == 2);
        assertEquals(0, ((Info) got.get(1)).code);
        assertEquals(0.1, m.usable_money, 0.001);
        assertEquals("1", m.integralOrders.get(0).get("status"));
    }

    @Test
    public void couponCentreExchangeListsCouponsByWhatIsLeft() throws Exception {
        CouponCenterExchangePost post = new CouponCenterExchangePost(this.<CouponCenterExchangePost.Info>keep());
        post.execute();
        await(() -> got.size() == 1);
        CouponCenterExchangePost.Info info = (CouponCenterExchangePost.Info) got.get(0);
        assertEquals(2, info.total);
        assertTrue(info.list.get(0) instanceof CouponFiveItem && info.list.get(1) instanceof CouponSixItem);
        assertEquals("10", ((CouponFiveItem) info.list.get(0)).couponItem.price);
    }
}
