package com.lc.qiyumao.activity;

import static org.junit.Assert.assertEquals;

import com.lc.qiyumao.AppTest;
import com.lc.qiyumao.R;

import org.junit.Test;

import standin.Member;

public class EnhanceMemberActivityTest extends AppTest {

    @Test
    public void growthValueRisesBySigningInAndTheBalanceRowLeadsToRecharging() throws Exception {
        Member m = loggedIn("13800000000");
        // A balance of 8 is expected shown with two decimals, as "8.00".
        m.usable_money = 8;
        EnhanceMemberActivity a = start(EnhanceMemberActivity.class);
        await(() -> a.value.getText().toString().equals("0"));
        assertEquals("8.00", a.balance.getText().toString());
        click(a, R.id.enhance_sign);
        // The value goes from 0 to 5 only after the sign-in reply, hence the await.
        await(() -> a.value.getText().toString().equals("5"));
        click(a, R.id.enhance_balance_complete);
        assertEquals(RechargeActivity.class, next(a));
        click(a, R.id.enhance_month_complete);
        assertEquals(MainActivity.class, next(a));
    }
}
