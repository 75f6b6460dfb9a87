/*
 * Binds a phone to a member who logged in through WeChat. The screen is started with the member,
 * token and union id as extras, and it refuses to submit before a code is requested. With the sent
 * code it opens the main screen, sets the member's phone, and stores the member id, token and
 * distribution id in preferences.
 */
package com.lc.qiyumao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lc.qiyumao.AppTest;
import com.lc.qiyumao.BaseApplication.BasePreferences;
import com.lc.qiyumao.R;

import org.junit.Test;

import standin.Member;

public class ThreeBoundActivityTest extends AppTest {

    @Test
    public void bindAPhoneAfterWechatLogin() throws Exception {
        Member m = shop.newMember();
        m.unionId = "union1";
        m.distribution_id = "7";
        // The token is issued before the screen starts, and it must be the same one saved after
        // binding.
        String token = shop.newToken(m);
        ThreeBoundActivity bound = start(ThreeBoundActivity.class, new Intent().putExtra("status", "0")
                .putExtra("unionId", "union1").putExtra("member_id", m.member_id).putExtra("token", token)
                .putExtra("avatar", "").putExtra("nickname", "微信用户"));
        assertEquals("微信登录", bound.<android.widget.TextView>findViewById(R.id.title_name).getText().toString());
        type(bound, R.id.three_ed_phone, "13800000007");
        click(bound, R.id.three_gl);
        assertEquals("请先获取验证码", utilToast());
        click(bound, R.id.three_get_verification);
        await(() -> utilToast().equals("验证码已发送"));
        // The code is read from the server's record of sent codes, under the key used for this
        // phone.
        type(bound, R.id.three_ed_ma, shop.smsCodes.get("13800000007:10"));
        click(bound, R.id.three_gl);
        assertEquals(MainActivity.class.getName(), awaitStarted().getComponent().getClassName());
        assertEquals("13800000007", m.phone);
        assertEquals(m.member_id, BasePreferences.readMemberId());
        assertEquals(token, BasePreferences.getToken());
        // The distribution id is saved after MainActivity has been started, hence the wait.
        await(() -> BasePreferences.getDistributionId().equals("7"));
        android.widget.TextView xy = bound.findViewById(R.id.three_xy);
        ((android.text.Spanned) xy.getText()).getSpans(0, xy.length(), android.text.style.ClickableSpan.class)[0].onClick(xy);
        assertEquals(WebActivity.class, next(bound));
        click(bound, R.id.three_pswlogin);
        assertTrue(bound.isFinishing());
    }
}
