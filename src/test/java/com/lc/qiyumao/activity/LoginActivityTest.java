/*
 * Covers the login screen's ways in (password, SMS code, WeChat) and its links to other screens.
 * It also covers CheckLoginStartActivity and what happens when a request finds the session ended.
 * Each successful login is checked through BasePreferences: the saved token must map to the member
 * in shop.tokens, and the saved member id must match. The member helper adds a shop member with a
 * phone and password to log in with.
 */
package com.lc.qiyumao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.lc.qiyumao.AppTest;
import com.lc.qiyumao.BaseApplication.BasePreferences;
import com.lc.qiyumao.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.Member;

public class LoginActivityTest extends AppTest {

    private Member member(String phone, String password) {
        Member m = shop.newMember();
        m.phone = phone;
        m.password = password;
        return m;
    }

    @Test
    public void passwordLogin() throws Exception {
        Member m = member("13800000001", "abc123");
        // The member's distribution id 9 is copied into preferences on login, so the wait below
        // covers that too.
        m.distribution_id = "9";
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.login_name_zh, m.phone);
        click(login, R.id.login_login);
        // A phone without a password is refused before any request.
        assertEquals("请输入密码", utilToast());
        type(login, R.id.login_name_password, "wrong");
        click(login, R.id.login_login);
        // A wrong password is refused only when the request answers, hence the wait.
        await(() -> utilToast().equals("密码错误"));
        type(login, R.id.login_name_password, "abc123");
        click(login, R.id.login_login);
        await(() -> login.isFinishing() && BasePreferences.getDistributionId().equals("9"));
        assertEquals(m.member_id, shop.tokens.get(BasePreferences.getToken()));
        assertEquals(m.member_id, BasePreferences.readMemberId());
    }

    @Test
    public void codeLogin() throws Exception {
        String phone = "13800000002";
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.login_up_phone);
        // A seven-digit number is refused before any code is requested.
        type(login, R.id.login_phone_phone, "1380000");
        click(login, R.id.login_phone_getver);
        assertEquals("请输入正确的手机号", utilToast());
        type(login, R.id.login_phone_phone, phone);
        click(login, R.id.login_login);
        assertEquals("请先获取验证码", utilToast());
        click(login, R.id.login_phone_getver);
        await(() -> utilToast().equals("验证码已发送"));
        // Once the code is sent, the button counts down from 60 seconds.
        assertEquals("60秒后重新获取", login.mLoginPhoneGetver.getText().toString());
        click(login, R.id.login_login);
        assertEquals("请输入验证码", utilToast());
        // A five-digit code is refused locally as the wrong length.
        type(login, R.id.login_phone_ver, "12345");
        click(login, R.id.login_login);
        assertEquals("验证码位数有误", utilToast());
        // Picks a six-digit code that differs from the one sent: 111111 if the sent code is
        // 000000, otherwise 000000.
        type(login, R.id.login_phone_ver, "000000".equals(shop.smsCodes.get(phone + ":9")) ? "111111" : "000000");
        click(login, R.id.login_login);
        await(() -> utilToast().equals("验证码错误"));
        type(login, R.id.login_phone_ver, shop.smsCodes.get(phone + ":9"));
        click(login, R.id.login_login);
        await(login::isFinishing);
        // A code login for an unknown phone creates a member with that phone.
        assertEquals(phone, shop.members.get(BasePreferences.readMemberId()).phone);
        assertEquals(BasePreferences.readMemberId(), shop.tokens.get(BasePreferences.getToken()));
    }

    @Test
    public void wechatLoginOfANewAccountAsksForAPhone() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        // Without the WeChat package installed the button only shows a toast; registering
        // com.tencent.mm with the shadow package manager lets it proceed.
        click(login, R.id.login_login_wx);
        assertEquals("请先安装微信", utilToast());
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = wechat.packageName;
        pm.installPackage(wechat);
        click(login, R.id.login_login_wx);
        Intent bound = awaitStarted();
        assertEquals(ThreeBoundActivity.class.getName(), bound.getComponent().getClassName());
        // Status "0" marks an account without a phone. The screen hands its member id, unionId and
        // token to ThreeBoundActivity but saves no token, so the user stays logged out.
        assertEquals("0", bound.getStringExtra("status"));
        Member m = shop.members.get(bound.getStringExtra("member_id"));
        assertEquals(m.unionId, bound.getStringExtra("unionId"));
        assertEquals(m.member_id, shop.tokens.get(bound.getStringExtra("token")));
        assertEquals("", m.phone);
        assertEquals("授权成功", utilToast());
        assertEquals("", BasePreferences.getToken());
        ThreeBoundActivity three = start(ThreeBoundActivity.class, bound);
        click(three, R.id.title_back); // left without binding a phone: still logged out
        assertTrue(three.isFinishing());
        assertEquals("", BasePreferences.getToken());

        m.phone = "13800000006"; // bound since (ThreeBoundActivityTest): the next WeChat login logs in
        click(login, R.id.login_login_wx);
        await(login::isFinishing);
        assertEquals(m.member_id, BasePreferences.readMemberId());
        assertEquals(m.phone, BasePreferences.getPhone());
    }

    @Test
    public void linksOpenTheirScreens() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.login_tv_forgetpasw);
        assertEquals(ForgetPswActivity.class, next(login));
        click(login, R.id.login_tv_fashRegister);
        assertEquals(RegisterActivity.class, next(login));
        // QQ login opens ThreeBoundActivity directly.
        click(login, R.id.login_login_qq);
        assertEquals(ThreeBoundActivity.class, next(login));
    }

    @Test
    public void checkLoginOpensLoginThenCallsBack() throws Exception {
        List<String> tokens = new ArrayList<>();
        Member m = member("13800000003", "pw");
        MainActivity main = start(MainActivity.class);
        // Takes the guide start that MainActivity makes on a first launch, so the next started
        // intent read below is the login screen.
        next(main);
        // While logged out, the check returns false and opens login; the callback runs only after
        // the login succeeds and receives the new token.
        assertFalse(LoginActivity.CheckLoginStartActivity(main, tokens::add, 200));
        LoginActivity login = start(LoginActivity.class, shadowOf(main).getNextStartedActivity());
        type(login, R.id.login_name_zh, m.phone);
        type(login, R.id.login_name_password, "pw");
        click(login, R.id.login_login);
        await(login::isFinishing);
        assertEquals("[" + BasePreferences.getToken() + "]", tokens.toString());
        // Once logged in, it returns true and calls back at once, so the list now holds two
        // tokens.
        assertTrue(LoginActivity.CheckLoginStartActivity(main, tokens::add, 200));
        assertEquals(2, tokens.size());
        // code is static, so it is reset to keep this test's value out of later tests.
        LoginActivity.code = 0;
    }

    @Test
    public void sessionEndedOpensLoginAndClearsTheToken() throws Exception {
        Member m = member("13800000004", "pw");
        // The saved token "ended" belongs to no session, so the password-change request comes back
        // as a session end.
        BasePreferences.saveToken("ended");
        BasePreferences.saveMemberId(m.member_id);
        SetLoginPswActivity screen = start(SetLoginPswActivity.class);
        type(screen, R.id.setpsw_newpsw, "new");
        type(screen, R.id.setpsw_againpsw, "new");
        click(screen, R.id.title_right_name);
        Intent intent = awaitStarted();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        // Login is opened with status 1, and the saved token and member id are cleared.
        assertEquals(1, intent.getIntExtra("status", 0));
        assertEquals("", BasePreferences.getToken());
        assertEquals("", BasePreferences.readMemberId());
        // The message may arrive through either toast route, so the check reads whichever one has
        // it.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast() == null ? utilToast() : toast());

        // logging in again from there keeps the new session when the screen closes
        org.robolectric.android.controller.ActivityController<LoginActivity> c =
                org.robolectric.Robolectric.buildActivity(LoginActivity.class, intent).setup();
        type(c.get(), R.id.login_name_zh, m.phone);
        type(c.get(), R.id.login_name_password, "pw");
        click(c.get(), R.id.login_login);
        await(c.get()::isFinishing);
        // Pausing, stopping and destroying the login screen after the login must leave the new
        // token mapped to the member.
        c.pause().stop().destroy();
        assertEquals(m.member_id, shop.tokens.get(BasePreferences.getToken()));
    }
}
