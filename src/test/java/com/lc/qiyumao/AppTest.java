package com.lc.qiyumao;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import standin.ChatServer;
import standin.ShopServer;

/**
 * Shared setup of the app's tests: screens started as Android starts them, clicks, and waiting for
 * the replies of the stand-in servers.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * A fresh stand-in shop server for each test; the app is pointed at it.
     */
    protected ShopServer shop;

    /**
     * The stand-in chat server, on the shop's port + 1.
     */
    protected ChatServer chat;

    @Before
    public void startStandIns() throws Exception {
        // the chat server takes the port after the shop's: another pair when that one is in use
        for (chat = null; chat == null; ) {
            shop = new ShopServer(0).start();
            try {
                chat = new ChatServer(shop).begin();
            } catch (java.io.IOException e) {
                shop.stop();
            }
        }
        System.setProperty("mall.stand_in", "127.0.0.1:" + shop.port());
    }

    @After
    public void stopStandIns() throws Exception {
        chat.end();
        shop.stop();
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent());
    }

    /**
     * Types text into the field with that id.
     */
    protected static void type(Activity activity, int id, String text) {
        ((android.widget.EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * A member of the shop with that phone, logged in on the app (its token stored).
     */
    protected standin.Member loggedIn(String phone) {
        standin.Member m = shop.newMember();
        m.phone = phone;
        BaseApplication.BasePreferences.saveToken(shop.newToken(m));
        BaseApplication.BasePreferences.saveUid(m.member_id);
        BaseApplication.BasePreferences.saveMemberId(m.member_id);
        return m;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    /**
     * A finger pulling the view down (refresh) or up (load more) from its middle.
     */
    protected static void pull(View view, boolean down) {
        long t = android.os.SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f, dy = down ? 300 : -300;
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, x, y + dy, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_UP, x, y + dy, 0));
        idle();
    }

    /**
     * Runs the main looper until the condition holds (replies arrive on other threads), 10 s at most.
     */
    protected static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("condition not met within 10 s");
    }

    /**
     * True when a shown TextView of the screen (or of the view) has exactly this text.
     */
    protected static boolean shows(Object screen, String text) {
        return text(screen, text) != null;
    }

    /**
     * The shown TextView of the screen (or of the view) with exactly this text (a row, a tile…), or null.
     */
    protected static View text(Object screen, String text) {
        View v = screen instanceof Activity ? ((Activity) screen).getWindow().getDecorView() : (View) screen;
        if (v instanceof android.widget.TextView && v.isShown() && text.equals(((android.widget.TextView) v).getText().toString())) {
            return v;
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View found = text(((android.view.ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    protected static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /**
     * The text of the latest utilcode ToastUtils toast (a custom view, so toast() doesn't see it).
     */
    protected static String utilToast() {
        idle();
        android.widget.Toast t = ShadowToast.getLatestToast();
        return t == null ? "null" : String.valueOf(((android.widget.TextView) t.getView().findViewById(android.R.id.message)).getText());
    }

    /**
     * The screen that the activity asked Android to open next, or null.
     */
    protected static Class<?> next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : classOf(intent);
    }

    /**
     * Waits for the app to ask Android to open a screen (after a reply, say) and gives its intent.
     */
    protected static Intent awaitStarted() throws Exception {
        Intent[] intent = new Intent[1];
        await(() -> (intent[0] = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return intent[0];
    }

    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
