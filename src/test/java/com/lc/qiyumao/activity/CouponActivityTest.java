/*
 * Exercises the member's coupon list and the list of coupons bought with points. Of twelve seeded
 * coupons, eleven have status "0" and one has "1"; the test expects ten rows on the first page,
 * eleven after loading more, one on the second tab and the empty text on the third, then checks
 * what each button starts.
 */
package com.lc.qiyumao.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lc.qiyumao.AppTest;
import com.lc.qiyumao.R;

import org.junit.Test;

import standin.Member;
import standin.ShopServer;

public class CouponActivityTest extends AppTest {

    @Test
    public void couponsByTabPageByPageAndTheWaysToMore() throws Exception {
        Member m = loggedIn("13800000000");
        for (int i = 0; i < 12; i++) {
            m.coupons.add(ShopServer.obj("member_coupon_id", "" + i, "title", "店铺券", "price", "5", "full_price", "50", "end_time", "2030-01-01", "status", i < 11 ? "0" : "1"));
        }
        CouponActivity a = start(CouponActivity.class);
        RecyclerView list = a.findViewById(R.id.coupon_rec);
        await(() -> list.getAdapter().getItemCount() == 10 && shows(a, "满50元可用"));
        list.scrollToPosition(9);
        idle();
        pull(a.findViewById(R.id.coupon_refreshLayout), false);
        await(() -> list.getAdapter().getItemCount() == 11);
        ViewGroup tabs = a.findViewById(R.id.coupon_tab);
        click(tabs.getChildAt(1));
        await(() -> list.getAdapter().getItemCount() == 1);
        click(tabs.getChildAt(2));
        await(() -> shows(a, "暂无优惠券"));
        click(a, R.id.coupon_getcoupon);
        // getNextStartedActivity takes the start off Robolectric's queue, so each later next(a)
        // sees only the start from its own click.
        assertEquals("0", shadowOf(a).getNextStartedActivity().getStringExtra("status"));
        click(a, R.id.coupon_more);
        assertEquals(WebActivity.class, next(a));
        click(a, R.id.coupon_changecoupon);
        assertEquals(GetCouponActivity.class, next(a));
    }

    @Test
    public void couponsForPointsPageByPage() throws Exception {
        loggedIn("13800000000");
        CouponActivity a = start(CouponActivity.class);
        click(a, R.id.coupon_changecoupon);
        // The intent the coupon screen asked for is replayed through start, since no back stack
        // runs here; its extras reach the new screen.
        GetCouponActivity g = start(GetCouponActivity.class, shadowOf(a).getNextStartedActivity());
        RecyclerView list = g.findViewById(R.id.getcoupon_rec);
        await(() -> list.getAdapter().getItemCount() == 10 && shows(g, "200积分") && shows(g, "已兑完"));
        list.scrollToPosition(9);
        idle();
        pull(g.findViewById(R.id.getcoupon_refreshLayout), false);
        // Ten rows plus a second page of two gives the expected twelve.
        await(() -> list.getAdapter().getItemCount() == 12);
    }
}
