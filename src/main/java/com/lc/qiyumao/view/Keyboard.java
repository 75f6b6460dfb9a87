/*
 * Builds a grid of key views in code from a string array: every three keys start a new horizontal
 * row, and each key's tap is relayed with its index and label to one listener set separately.
 */
package com.lc.qiyumao.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.qiyumao.R;

/**
 * A number pad: the keys given, three to a row; a tap tells the OnClickKeyboardListener the key's
 * position and text.
 */
public class Keyboard extends LinearLayout {

    private OnClickKeyboardListener onClickKeyboardListener;

    public Keyboard(Context context) {
        this(context, null);
    }

    public Keyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Calling again replaces every row. Twelve keys make four full rows; with ten, the last row
     * holds one key that, with weight 1, takes the whole width.
     */
    public void setKeyboardKeys(final String[] keys) {
        removeAllViews();
        LinearLayout row = null;
        for (int i = 0; i < keys.length; i++) {
            // Index 0 always opens a row, so row is set before the first key is added.
            if (i % 3 == 0) {
                row = new LinearLayout(getContext());
                // Rows are 52 dp high, converted with the screen density.
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (52 * getResources().getDisplayMetrics().density)));
            }
            TextView key = new TextView(getContext());
            key.setGravity(Gravity.CENTER);
            key.setText(keys[i]);
            key.setTextSize(20);
            key.setTextColor(getResources().getColor(R.color.black3c));
            key.setBackgroundColor(getResources().getColor(R.color.account_line));
            final int position = i;
            key.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at tap time, so it may be set before or after the keys.
                    if (onClickKeyboardListener != null) {
                        onClickKeyboardListener.onKeyClick(position, keys[position]);
                    }
                }
            });
            LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            // A 1 px margin on every side leaves thin gaps between keys.
            params.setMargins(1, 1, 1, 1);
            row.addView(key, params);
        }
    }

    public void setOnClickKeyboardListener(OnClickKeyboardListener onClickKeyboardListener) {
        this.onClickKeyboardListener = onClickKeyboardListener;
    }

    public interface OnClickKeyboardListener {
        void onKeyClick(int position, String value);
    }
}
