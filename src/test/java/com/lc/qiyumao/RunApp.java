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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import standin.ChatServer;
import standin.ShopServer;

/**
 * The start command (not a test): starts the stand-in servers (shop on port 18080, or -Dport=N; chat on the next port)
 * and plays the phone's part for the app under Robolectric. It launches the launcher activity, opens each screen the app asks for, prints what the screen
 * shows (a dialog on it, when one shows) and saves it as target/screen-N.png. Lines on standard input are the user's fingers:
 * "tap X Y", "swipe" (right to left), "swipe up" (bottom to top), "type ID TEXT", "back", "launch" (the app's icon again); the screen is shown after each.
 * The screens it opened are kept as Android's back stack: one that finishes is destroyed, its result reaches the screen that
 * started it, and the screen below is resumed; the run ends when the last one finishes.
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

        /** The screens opened, the one on top first. */
        private final Deque<Shown> stack = new ArrayDeque<>();

        /** A screen opened, the start that opened it and the screen that was on top then (which started it). */
        private static class Shown {
            ActivityController<? extends Activity> controller;
            IntentForResult start;
            Shown opener;
        }

        private int shots;

        @Test
        public void run() throws Exception {
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            open(new IntentForResult(launch, -1));
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
            for (String line; !stack.isEmpty() && (line = in.readLine()) != null; ) {
                String[] word = line.trim().split(" ", 3);
                if (word[0].equals("tap")) {
                    touch(Float.parseFloat(word[1]), Float.parseFloat(word[2]), Float.parseFloat(word[1]), Float.parseFloat(word[2]));
                } else if (line.trim().equals("swipe up")) {
                    View root = screen.getWindow().getDecorView();
                    touch(root.getWidth() / 2f, root.getHeight() * 0.7f, root.getWidth() / 2f, root.getHeight() * 0.3f);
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
                    stack.forEach(shown -> shown.controller.close()); // the app closed, then its icon tapped again: what it saved stays
                    stack.clear();
                    open(new IntentForResult(launch, -1));
                    continue;
                }
                show();
            }
        }

        private void open(IntentForResult start) throws Exception {
            Shown shown = new Shown();
            shown.start = start;
            shown.opener = stack.peek();
            if (shown.opener != null) {
                shown.opener.controller.pause();
            }
            shown.controller = Robolectric.buildActivity(Class.forName(start.intent.getComponent().getClassName()).asSubclass(Activity.class), start.intent).setup();
            stack.push(shown);
            screen = shown.controller.get();
            if (shown.opener != null) {
                shown.opener.controller.stop();
            }
            show();
        }

        /**
         * Destroys the screens that finished, hands each one's result to the screen that started it, and
         * resumes the screen then on top. True when the top changed.
         */
        private boolean close() {
            Shown top = stack.peek();
            List<Shown> finished = new ArrayList<>();
            stack.removeIf(shown -> shown.controller.get().isFinishing() && finished.add(shown));
            if (stack.peek() != top && stack.peek() != null) {
                stack.peek().controller.restart();
            }
            for (Shown shown : finished) {
                shown.controller.close();
                if (shown.start.requestCode >= 0 && stack.contains(shown.opener)) {
                    Activity activity = shown.controller.get();
                    shadowOf(shown.opener.controller.get()).receiveResult(shown.start.intent, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
                }
            }
            if (stack.peek() != top && stack.peek() != null) {
                screen = stack.peek().controller.resume().get();
            }
            return stack.peek() != top;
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
            IntentForResult next = shadowOf(screen).getNextStartedActivityForResult();
            if (next != null) {
                shadowOf(screen).getNextStartedActivity(); // the same start, as a plain intent
            }
            if (next != null && next.intent.getComponent() == null) {
                System.out.println("-> the phone's own app: " + next.intent); // a dialler, a map
            } else if (next != null) {
                open(next);
                return;
            }
            if (close()) {
                if (!stack.isEmpty()) {
                    show();
                }
                return;
            }
            System.out.println("== " + screen.getClass().getSimpleName());
            print(root);
            android.widget.Toast toast = ShadowToast.getLatestToast();
            if (toast != null) { // a plain toast, or utilcode's with its own view
                System.out.println("toast: " + (toast.getView() == null ? ShadowToast.getTextOfLatestToast() : ((TextView) toast.getView().findViewById(android.R.id.message)).getText()));
                ShadowToast.reset();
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
