/*
 * Runs the balance-record request as a logged-in member and checks that a seeded ledger entry
 * comes back paged in an IntegralDetailBean. keep builds a callback that adds either the parsed
 * bean or the failure toast to one shared list. A test waits for one entry and casts it, so a
 * failure shows up as a ClassCastException on the string.
 */
package com.lc.qiyumao.conn;

import static org.junit.Assert.assertEquals;

import com.lc.qiyumao.AppTest;
import com.lc.qiyumao.entity.IntegralDetailBean;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import standin.Member;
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
        // With this single entry, the total reported is 1.
        m.balanceLog.add(ShopServer.obj("title", "充值", "money", "+50.00", "type", "0", "create_time", "2099-01-01 00:00:00"));
        BalanceRecordPost post = new BalanceRecordPost(keep());
        post.execute();
        await(() -> got.size() == 1);
        IntegralDetailBean bean = (IntegralDetailBean) got.get(0);
        assertEquals(1, bean.result.total);
        assertEquals("+50.00", bean.result.data.get(0).money);
    }
}
