/*
 * Enters a pay password twice through the on-screen digit keyboard. The first screen passes its
 * six digits on in a pwd extra. The second screen compares its own entry with that extra: on a
 * mismatch it closes with a toast, and on a match it closes both screens and saves the password to
 * the member.
 */
package com.lc.qiyumao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.lc.qiyumao.AppTest;
import com.lc.qiyumao.R;

import org.junit.Test;

import standin.Member;

public class SetPayPswActivityTest extends AppTest {

    private static void keys(Activity screen, String digits) {
        ViewGroup keyboard = screen.findViewById(R.id.keyboard);
        for (char d : digits.toCharArray()) {
            // Maps a digit to a key index in rows of three keys: '1' to '9' give 0 to 8, and '0'
            // gives 10. Then p/3 picks the row and p%3 the column, so '5' is row 1, column 1, and
            // '0' is row 3, column 1.
            int p = d == '0' ? 10 : d - '1';
            click(((ViewGroup) keyboard.getChildAt(p / 3)).getChildAt(p % 3));
        }
    }

    @Test
    public void payPasswordTwice() throws Exception {
        Member m = loggedIn("13800000012");
        SetPayPswActivity first = start(SetPayPswActivity.class);
        keys(first, "123450");
        Intent intent = shadowOf(first).getNextStartedActivity();
        assertEquals("123450", intent.getStringExtra("pwd"));

        // Both attempts start from the same intent, because a mismatch finishes the second screen.
        SetPayPswNextActivity again = start(SetPayPswNextActivity.class, intent);
        keys(again, "123456");
        assertEquals("两次新密码输入不一致", utilToast());
        assertTrue(again.isFinishing());

        again = start(SetPayPswNextActivity.class, intent);
        keys(again, "123450");
        // A match also finishes the first screen, once the save completes.
        await(first::isFinishing);
        assertTrue(again.isFinishing());
        assertEquals("123450", m.pay_password);
    }
}
