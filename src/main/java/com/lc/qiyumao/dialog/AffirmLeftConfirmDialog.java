/*
 * Keeps its title, message and confirm label from the constructor and builds the view in onCreate,
 * so the texts are applied when the dialog is first shown. Both buttons share one onClick, which
 * always dismisses and calls onAffirm only for the confirm button.
 */
package com.lc.qiyumao.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lc.qiyumao.R;

/**
 * A question with a title: the confirm button on the left runs onAffirm, the other one only
 * closes it.
 */
public abstract class AffirmLeftConfirmDialog extends Dialog implements View.OnClickListener {

    private String title, message, confirm;

    public AffirmLeftConfirmDialog(Activity activity, String title, String message, String confirm) {
        super(activity);
        this.title = title;
        this.message = message;
        this.confirm = confirm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_affirm_left_confirm);
        ((TextView) findViewById(R.id.dialog_affirm_title)).setText(title);
        ((TextView) findViewById(R.id.dialog_affirm_message)).setText(message);
        TextView affirm = findViewById(R.id.dialog_affirm_confirm);
        affirm.setText(confirm);
        affirm.setOnClickListener(this);
        findViewById(R.id.dialog_affirm_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        // Every click dismisses first; only the confirm id goes on to run onAffirm.
        if (v.getId() == R.id.dialog_affirm_confirm) {
            onAffirm();
        }
    }

    public abstract void onAffirm();
}
