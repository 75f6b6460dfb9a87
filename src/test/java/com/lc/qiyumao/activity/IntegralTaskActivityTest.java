/*
 * Checks the task centre for a logged-in member. The sign-in task offers 5 points, and the
 * phone-binding task already reads as done. Signing in once pays 5 points, while a second sign-in
 * the same day is refused with the total unchanged. The binding and shopping tasks open their
 * screens.
 */
package com.lc.qiyumao.activity;

import static org.junit.Assert.assertEquals;

import com.lc.qiyumao.AppTest;
import com.lc.qiyumao.R;

import org.junit.Test;

import standin.Member;

public class IntegralTaskActivityTest extends AppTest {

    @Test
    public void signingInEarnsPointsOnceADay() throws Exception {
        Member m = loggedIn("13800000000");
        IntegralTaskActivity a = start(IntegralTaskActivity.class);
        await(() -> a.mTaskSignComplete.getText().toString().equals("去完成"));
        assertEquals("+5", a.mTaskSignJf.getText().toString());
        assertEquals("已完成", a.mTaskBdsjhComplete.getText().toString());
        click(a, R.id.task_sign);
        await(() -> a.mTaskSignComplete.getText().toString().equals("已完成"));
        assertEquals("签到成功，获得5积分", toast());
        assertEquals(5, m.pay_points);
        click(a, R.id.task_sign);
        await(() -> toast().equals("今天已签到"));
        assertEquals(5, m.pay_points);
        click(a, R.id.task_bdsjh);
        assertEquals(BingPhoneActivity.class, next(a));
        click(a, R.id.task_shopping);
        assertEquals(MainActivity.class, next(a));
    }
}
