/*
 * Checks the validation order of the set-login-password screen: an empty confirmation and a
 * mismatch each stop with a toast. A matching pair closes the screen, and the member's stored
 * password then equals it.
 */
package com.lc.qiyumao.activity;

import static org.junit.Assert.assertEquals;

import com.lc.qiyumao.AppTest;
import com.lc.qiyumao.R;

import org.junit.Test;

import standin.Member;

public class SetLoginPswActivityTest extends AppTest {

    @Test
    public void setTheLoginPassword() throws Exception {
        Member m = loggedIn("13800000013");
        SetLoginPswActivity screen = start(SetLoginPswActivity.class);
        type(screen, R.id.setpsw_newpsw, "pw1");
        click(screen, R.id.title_right_name);
        // With only the new password typed, the confirmation field is the check that fails next.
        assertEquals("请再次输入新密码", utilToast());
        type(screen, R.id.setpsw_againpsw, "pw2");
        click(screen, R.id.title_right_name);
        assertEquals("两次新密码输入不一致", utilToast());
        type(screen, R.id.setpsw_againpsw, "pw1");
        click(screen, R.id.title_right_name);
        await(screen::isFinishing);
        assertEquals("pw1", m.password);
    }
}
