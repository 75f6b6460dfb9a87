/*
 * Builds a ledger of twelve 5-point sign-ins and one 50-point spend, thirteen entries in all. It
 * then checks that the details list pages through them ten at a time and that the income and
 * expenditure tabs filter them.
 */
package com.lc.qiyumao.activity;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.lc.qiyumao.AppTest;
import com.lc.qiyumao.R;

import org.junit.Test;

import standin.Member;
import standin.PointsRoutes;

public class IntegralDetailsActivityTest extends AppTest {

    @Test
    public void tabsFilterTheLedgerAndPullingUpLoadsPagesUntilTheEnd() throws Exception {
        Member m = loggedIn("13800000000");
        for (int i = 0; i < 12; i++) {
            PointsRoutes.addPoints(m, 5, "每日签到");
        }
        PointsRoutes.addPoints(m, -50, "兑换帆布袋");
        final IntegralDetailsActivity a = start(IntegralDetailsActivity.class);
        final RecyclerView list = a.findViewById(R.id.integral_details_rec);
        // The first page holds ten of the thirteen entries.
        await(() -> list.getAdapter().getItemCount() == 10);
        list.scrollToPosition(9);
        idle();
        // Pulling up at row 9 loads page 2 with the remaining three entries, so 10 + 3 = 13.
        pull(a.findViewById(R.id.integral_details_refreshLayout), false);
        await(() -> list.getAdapter().getItemCount() == 13);
        list.scrollToPosition(12);
        idle();
        pull(a.findViewById(R.id.integral_details_refreshLayout), false);
        // A further pull at the end must not load more; the short sleep lets any such request
        // finish before current_page is checked to still be 2.
        Thread.sleep(200);
        idle();
        assertEquals(2, a.currentInfo.result.current_page);
        click(a, R.id.integral_details_expenditure);
        // Expenditure shows only the 50-point spend; income shows the first ten of the twelve
        // sign-ins.
        await(() -> list.getAdapter().getItemCount() == 1);
        click(a, R.id.integral_details_income);
        await(() -> list.getAdapter().getItemCount() == 10);
    }

    @Test
    public void noRecordsShowThePlaceholder() throws Exception {
        loggedIn("13800000000");
        IntegralDetailsActivity a = start(IntegralDetailsActivity.class);
        await(() -> shows(a, "暂无记录"));
    }
}
