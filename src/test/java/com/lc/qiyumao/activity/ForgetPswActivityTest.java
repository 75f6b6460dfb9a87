/*
 * Walks the forgotten-password screen through its checks in order. Submitting before a code is
 * fetched is refused. The code sent to the member's phone is read back from shop.smsCodes, and
 * submitting without a new password is refused. The final submit closes the screen and replaces
 * the member's stored password.
 */
package com.lc.qiyumao.activity;

import static org.junit.Assert.assertEquals;

import com.lc.qiyumao.AppTest;
import com.lc.qiyumao.R;

import org.junit.Test;

import standin.Member;

public class ForgetPswActivityTest extends AppTest {

    @Test
    public void setANewPasswordWithACode() throws Exception {
        Member m = shop.newMember();
        m.phone = "13800000008";
        m.password = "old";
        ForgetPswActivity forget = start(ForgetPswActivity.class);
        type(forget, R.id.forget_phone, m.phone);
        click(forget, R.id.forget_complete);
        assertEquals("请先获取验证码", utilToast());
        click(forget, R.id.forget_getver);
        await(() -> utilToast().equals("验证码已发送"));
        type(forget, R.id.forget_ver, shop.smsCodes.get(m.phone + ":3"));
        click(forget, R.id.forget_complete);
        assertEquals("请输入新密码", utilToast());
        type(forget, R.id.forget_psw, "new");
        click(forget, R.id.forget_complete);
        await(forget::isFinishing);
        assertEquals("new", m.password);
    }
}
