/*
 * Checks the username login request and its callbacks. The callback records each call with the
 * type passed to execute and whether it ran on the main looper, so tests can assert both order and
 * thread. The first test serves its own route to see the sent parameters and the token header,
 * then stops the server to reach the failure path. The second test relies on the server's own
 * member check.
 */
package com.lc.qiyumao.conn;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import com.lc.qiyumao.AppTest;
import com.lc.qiyumao.entity.AppUsernameLoginBean;
import com.zcx.helper.http.AsyCallBack;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import standin.Member;
import standin.ShopServer;

public class AppUsernameLoginPostTest extends AppTest {

    /**
     * Filled by the callback below; the tests wait until it holds three entries: start, then
     * success or fail, then end.
     */
    private final List<String> calls = new ArrayList<>();

    private final AppUsernameLoginPost post = new AppUsernameLoginPost(new AsyCallBack<AppUsernameLoginBean>() {
        @Override
        public void onStart(int type) {
            calls.add("start" + type + main());
        }

        @Override
        public void onSuccess(String toast, int type, AppUsernameLoginBean bean) {
            calls.add("success" + type + main() + " " + bean.message);
        }

        @Override
        public void onFail(String toast, int type) {
            calls.add("fail" + type + main() + " " + toast);
        }

        @Override
        public void onEnd(String toast, int type) {
            calls.add("end" + type + main());
        }
    });

    private static String main() {
        // Tags each entry with its thread, so a callback delivered off the main looper would show
        // up as @other.
        return Looper.myLooper() == Looper.getMainLooper() ? "@main" : "@other";
    }

    // the parameters sent, the token header read, the callbacks in order on the main thread
    @Test
    public void requestThroughTheHelper() throws Exception {
        List<String> sent = new ArrayList<>();
        shop.route("login/index", req -> {
            // The test sets only phone and password, so 1 and 0 are the values the request fills
            // in by itself.
            sent.add(req.param("phone") + "/" + req.param("password") + "/" + req.param("dev_type") + "/" + req.param("superior"));
            req.answerHeader("token", "t1");
            return ShopServer.answer(0, "登录成功", "data", ShopServer.obj("member_id", "7"));
        });
        post.phone = "13800000001";
        post.password = "pw";
        post.execute(3);
        await(() -> calls.size() == 3);
        assertEquals("[13800000001/pw/1/0]", sent.toString());
        // The token header of the answer is copied onto the post.
        assertEquals("t1", post.token);
        assertEquals("[start3@main, success3@main 登录成功, end3@main]", calls.toString());

        calls.clear();
        // With the server stopped, execute() without a type reports type 0 and the
        // connection-failure text through onFail.
        shop.stop();
        post.execute();
        await(() -> calls.size() == 3);
        assertEquals("[start0@main, fail0@main 网络连接失败, end0@main]", calls.toString());
    }

    // a wrong password gets the server's message, a registered one the token
    @Test
    public void loginAgainstTheShop() throws Exception {
        Member m = shop.newMember();
        m.phone = "13800000002";
        m.password = "right";
        post.phone = m.phone;
        post.password = "wrong";
        post.execute();
        await(() -> calls.size() == 3);
        // A wrong password still arrives through onSuccess, carrying the server's message.
        assertEquals("success0@main 密码错误", calls.get(1));

        calls.clear();
        post.password = "right";
        post.execute();
        await(() -> calls.size() == 3);
        assertEquals("success0@main 登录成功", calls.get(1));
        // The server maps the returned token to this member.
        assertEquals(m.member_id, shop.tokens.get(post.token));
    }
}
