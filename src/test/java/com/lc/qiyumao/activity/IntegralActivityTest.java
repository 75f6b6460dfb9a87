/*
 * Gives a logged-in member 30 points and checks that the points home shows the total and a goods
 * list. It then checks that a goods row opens the points goods screen with its id, and that the
 * title's right image opens the points details.
 */
package com.lc.qiyumao.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.lc.qiyumao.AppTest;
import com.lc.qiyumao.R;

import org.junit.Test;

import standin.Member;
import standin.PointsRoutes;

public class IntegralActivityTest extends AppTest {

    @Test
    public void pointsHomeShowsThePointsAndOpensGoodsAndDetails() throws Exception {
        Member m = loggedIn("13800000000");
        PointsRoutes.addPoints(m, 30, "每日签到");
        IntegralActivity a = start(IntegralActivity.class);
        RecyclerView list = a.findViewById(R.id.integral_rec);
        // Waits for both results, the points total and a goods name, before touching the list.
        await(() -> shows(a, "30") && shows(a, "蓝牙耳机"));
        click(list.getChildAt(1));
        Intent good = shadowOf(a).getNextStartedActivity();
        assertEquals(IntegralGoodDetailsActivity.class.getName(), good.getComponent().getClassName());
        assertEquals("1", good.getStringExtra("integral_order_id"));
        click(a, R.id.title_right_image);
        assertEquals(IntegralDetailsActivity.class, next(a));
    }
}
