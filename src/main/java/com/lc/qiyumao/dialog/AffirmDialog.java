/*
 * Builds a confirm dialog entirely in the constructor from dialog_affirm: message, a cancel button
 * that only dismisses, and an affirm button that dismisses and then calls onAffirm, which
 * subclasses supply.
 */
package com.lc.qiyumao.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.lc.qiyumao.R;

/**
 * Asks the user to confirm: the message, cancel and the affirm button; affirm closes the dialog
 * and runs onAffirm.
 */
public abstract class AffirmDialog extends Dialog {

    private TextView affirm;

    public AffirmDialog(Activity activity, String message) {
        super(activity);
        setContentView(R.layout.dialog_affirm);
        ((TextView) findViewById(R.id.affirm_message)).setText(message);
        findViewById(R.id.affirm_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Kept in a field so setAffirmText can relabel the button after construction.
        affirm = findViewById(R.id.affirm_ok);
        affirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed first, so onAffirm runs with the dialog already closing.
                dismiss();
                onAffirm();
            }
        });
    }

    public abstract void onAffirm();

    public void setAffirmText(String text) {
        affirm.setText(text);
    }
}
