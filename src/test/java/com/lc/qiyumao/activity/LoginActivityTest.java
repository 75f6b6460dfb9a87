package com.lc.qiyumao.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import com.lc.qiyumao.AppTest;
import com.lc.qiyumao.BaseApplication;
import com.lc.qiyumao.R;

import org.junit.Test;

public class LoginActivityTest extends AppTest {

    @Test
    public void passwordLogin() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        assertEquals(View.VISIBLE, login.findViewById(R.id.login_username).getVisibility());
        ((EditText) login.findViewById(R.id.login_name_zh)).setText("13800000001");
        ((EditText) login.findViewById(R.id.login_name_password)).setText("abc123");
        click(login, R.id.login_login);
        await(() -> utilToast().equals("该手机号未注册"));
    }
}
