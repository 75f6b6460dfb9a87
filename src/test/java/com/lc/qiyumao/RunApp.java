package com.lc.qiyumao;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.time.Duration;

import standin.ChatServer;
import standin.ShopServer;

/**
 * The start command (not a test): starts the stand-in servers (shop on port 18080, or -Dport=N; chat on the next port)
 * and plays the phone's part for the app under Robolectric. It launches the launcher activity, opens each screen the app asks for, prints what the screen
 * shows (a dialog on it, when one shows) and saves it as target/screen-N.png. Lines on standard input are the user's fingers:
 * "tap X Y", "swipe" (right to left), "type ID TEXT", "back", "launch" (the app's icon again); the screen is shown after each.
 */
public class RunApp {

    public static void main(String[] args) throws Exception {
        ShopServer shop = new ShopServer(Integer.parseInt(System.getProperty("port", "18080"))).start();
        new ChatServer(shop).begin();
        System.setProperty("mall.stand_in", "127.0.0.1:" + shop.port());
        Result result = new JUnitCore().run(Request.method(Phone.class, "run"));
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Phone {

        private Activity screen;

        private int shots;

        @Test
        public void run() throws Exception {
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            open(launch);
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
            for (String line; (line = in.readLine()) != null; ) {
                String[] word = line.trim().split(" ", 3);
                if (word[0].equals("tap")) {
                    touch(Float.parseFloat(word[1]), Float.parseFloat(word[2]), Float.parseFloat(word[1]), Float.parseFloat(word[2]));
                } else if (word[0].equals("swipe")) {
                    View root = screen.getWindow().getDecorView();
                    touch(root.getWidth() * 0.9f, root.getHeight() / 2f, root.getWidth() * 0.1f, root.getHeight() / 2f);
                } else if (word[0].equals("type")) {
                    ((EditText) screen.findViewById(screen.getResources().getIdentifier(word[1], "id", screen.getPackageName()))).setText(word[2]);
                } else if (word[0].equals("back") && top() != screen.getWindow().getDecorView()) {
                    org.robolectric.shadows.ShadowDialog.getLatestDialog().onBackPressed();
                } else if (word[0].equals("back")) {
                    screen.onBackPressed();
                } else if (word[0].equals("launch")) {
                    open(launch); // the app's icon tapped again: what the app saved stays
                    continue;
                }
                show();
            }
        }

        private void open(Intent intent) throws Exception {
            screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            show();
        }

        private void touch(float x1, float y1, float x2, float y2) {
            long down = SystemClock.uptimeMillis();
            View root = top();
            root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x1, y1, 0));
            for (int i = 1; i <= 5; i++) {
                root.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 5, y1 + (y2 - y1) * i / 5, 0));
            }
            root.dispatchTouchEvent(MotionEvent.obtain(down, down + 60, MotionEvent.ACTION_UP, x2, y2, 0));
        }

        /**
         * Lets the app run for a second, starts the services and opens the screen it asked for, then prints and saves the screen.
         */
        private void show() throws Exception {
            shadowOf(Looper.getMainLooper()).idle();
            View root = top();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            for (int frame = 0; frame < 60; frame++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
                root.draw(new Canvas(bitmap));
            }
            for (Intent service; (service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
                Robolectric.buildService(Class.forName(service.getComponent().getClassName()).asSubclass(android.app.Service.class), service).create().startCommand(0, 1);
            }
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (next != null && next.getComponent() == null) {
                System.out.println("-> the phone's own app: " + next); // a dialler, a map
            } else if (next != null) {
                open(next);
                return;
            }
            System.out.println("== " + screen.getClass().getSimpleName() + (screen.isFinishing() ? " (finished)" : ""));
            print(root);
            if (ShadowToast.getTextOfLatestToast() != null) {
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
            File file = new File("target/screen-" + (++shots) + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("saved " + file);
        }

        /**
         * The window on top: a dialog the screen shows, or the screen.
         */
        private View top() {
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            return (dialog != null && dialog.isShowing() ? dialog.getWindow() : screen.getWindow()).getDecorView();
        }

        private void print(View view) {
            if (!view.isShown() || !view.getGlobalVisibleRect(new android.graphics.Rect())) {
                return;
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                int[] at = new int[2];
                view.getLocationInWindow(at);
                System.out.println("  [" + at[0] + "," + at[1] + "] " + ((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    print(((ViewGroup) view).getChildAt(i));
                }
            }
        }
    }
}
