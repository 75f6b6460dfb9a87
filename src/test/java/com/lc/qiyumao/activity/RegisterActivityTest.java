/*
 * Walks through registration from phone entry through the SMS code and the password to the home
 * screen, checking each screen's refusals on the way, then tests the agreement link and the
 * hotline buttons. Each step's started intent is replayed into the next activity, so the phone
 * extra travels from RegisterActivity to WriteverActivity to SetPswActivity. The server's records
 * of the sent code, the new member and the login token are read back at the end.
 */
package com.lc.qiyumao.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.lc.qiyumao.AppTest;
import com.lc.qiyumao.BaseApplication.BasePreferences;
import com.lc.qiyumao.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import standin.Member;

public class RegisterActivityTest extends AppTest {

    @Test
    public void registerSetPasswordAndLogIn() throws Exception {
        String phone = "13800000005";
        RegisterActivity register = start(RegisterActivity.class);
        type(register, R.id.register_ed_phone, phone);
        // Next is refused until the agreement box is ticked.
        click(register, R.id.register_next);
        assertEquals("请同意协议", utilToast());
        click(register, R.id.register_agreen);
        click(register, R.id.register_next);
        Intent intent = awaitStarted();
        assertEquals(phone, intent.getStringExtra("phone"));

        WriteverActivity writever = start(WriteverActivity.class, intent);
        // The test first types a code that must differ from the one sent, 111111 if the real one
        // is 000000 and 000000 otherwise, to get the wrong-code toast before entering the real
        // one.
        String code = shop.smsCodes.get(phone + ":1");
        type(writever, R.id.writever_ver, code.equals("000000") ? "111111" : "000000");
        click(writever, R.id.writever_next);
        await(() -> utilToast().equals("验证码错误"));
        type(writever, R.id.writever_ver, code);
        click(writever, R.id.writever_next);
        intent = awaitStarted();
        assertEquals(SetPswActivity.class.getName(), intent.getComponent().getClassName());

        SetPswActivity setPsw = start(SetPswActivity.class, intent);
        // An empty password is refused before any request is made.
        click(setPsw, R.id.setpsw_complete);
        assertEquals("请设置登录密码", utilToast());
        type(setPsw, R.id.setpsw_ed_ma, "pw123");
        click(setPsw, R.id.setpsw_complete);
        intent = awaitStarted();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        Member m = shop.memberByPhone(phone);
        assertEquals("pw123", m.password);
        // The token saved in preferences must map to the new member on the server, so the app is
        // logged in once registration ends.
        assertEquals(m.member_id, shop.tokens.get(BasePreferences.getToken()));
    }

    @Test
    public void agreementAndHotline() throws Exception {
        RegisterActivity register = start(RegisterActivity.class);
        click(register, R.id.register_agreement);
        assertEquals(WebActivity.class, next(register));
        click(register, R.id.register_connect_kf);
        // Until a contact number is stored, the hotline button only shows a toast.
        assertEquals("未设置联系电话", utilToast());

        BasePreferences.saveIsGuide(true);
        start(MainActivity.class); // the app's start loads the hotline
        // Waits until the contact is saved in preferences; with CALL_PHONE granted, the next tap
        // starts an intent whose data is a tel: URI of that number.
        await(() -> !BasePreferences.readContact().isEmpty());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(register, R.id.register_connect_kf);
        assertEquals("tel:400-800-6688", shadowOf(register).getNextStartedActivity().getDataString());
        SetPswActivity setPsw = start(SetPswActivity.class, new Intent().putExtra("phone", "13800000009"));
        // The password screen's hotline button uses the dial action instead.
        click(setPsw, R.id.setpsw_connect_kf);
        assertEquals(Intent.ACTION_DIAL, shadowOf(setPsw).getNextStartedActivity().getAction());
    }
}
