/*
 * Rebinds a logged-in member's phone through the bind screen. A code is sent to the new number,
 * and a three-digit code is refused with a toast. The shop's stored code then finishes the screen
 * and changes the member's phone.
 */
package com.lc.qiyumao.activity;

import static org.junit.Assert.assertEquals;

import com.lc.qiyumao.AppTest;
import com.lc.qiyumao.R;

import org.junit.Test;

import standin.Member;

public class BingPhoneActivityTest extends AppTest {

    @Test
    public void changeTheBoundPhone() throws Exception {
        Member m = loggedIn("13800000010");
        BingPhoneActivity bind = start(BingPhoneActivity.class);
        type(bind, R.id.bind_phone_phone, "13800000011");
        click(bind, R.id.bind_phone_getver);
        await(() -> utilToast().equals("验证码已发送"));
        type(bind, R.id.bind_phone_ver, "123");
        click(bind, R.id.title_right_name);
        assertEquals("验证码位数有误", utilToast());
        type(bind, R.id.bind_phone_ver, shop.smsCodes.get("13800000011:2"));
        click(bind, R.id.title_right_name);
        // Waits for the screen to close before checking the member's phone.
        await(bind::isFinishing);
        assertEquals("13800000011", m.phone);
    }
}
