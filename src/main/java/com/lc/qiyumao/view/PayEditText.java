/*
 * Keeps a typed pay password in a StringBuilder and mirrors it in six bordered boxes built in
 * code, showing a dot per character and never the characters. Callers push keys with add and
 * remove; reaching six calls the listener once with the whole password.
 */
package com.lc.qiyumao.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.qiyumao.R;

/**
 * Six boxes for a pay password, filled from the app's Keyboard: add and remove digits; the sixth
 * digit hands the password to the OnInputFinishedListener.
 */
public class PayEditText extends LinearLayout {

    /**
     * Both the box count and the length at which input ends.
     */
    private static final int LENGTH = 6;

    private final StringBuilder password = new StringBuilder();
    private final TextView[] boxes = new TextView[LENGTH];
    private OnInputFinishedListener onInputFinishedListener;

    public PayEditText(Context context) {
        this(context, null);
    }

    public PayEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < LENGTH; i++) {
            boxes[i] = new TextView(context);
            boxes[i].setGravity(Gravity.CENTER);
            boxes[i].setTextColor(getResources().getColor(R.color.black3c));
            GradientDrawable border = new GradientDrawable();
            border.setStroke(1, getResources().getColor(R.color.account_hint));
            boxes[i].setBackground(border);
            addView(boxes[i], new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    public void add(String value) {
        // Once six are in, further adds are ignored until one is removed.
        if (password.length() < LENGTH) {
            password.append(value);
            // The new last character's box gets the dot: after "12", adding "3" fills the third
            // box, index 2.
            boxes[password.length() - 1].setText("●");
            if (password.length() == LENGTH && onInputFinishedListener != null) {
                onInputFinishedListener.onInputFinished(password.toString());
            }
        }
    }

    public void remove() {
        if (password.length() > 0) {
            password.deleteCharAt(password.length() - 1);
            // After deleting, the length equals the index of the box just emptied.
            boxes[password.length()].setText("");
        }
    }

    /**
     * Empties the password one character at a time so every box is cleared too; the listener is
     * not called.
     */
    public void removeAll() {
        while (password.length() > 0) {
            remove();
        }
    }

    public void setOnInputFinishedListener(OnInputFinishedListener onInputFinishedListener) {
        this.onInputFinishedListener = onInputFinishedListener;
    }

    public interface OnInputFinishedListener {
        void onInputFinished(String password);
    }
}
