/*
 * Starts setting a payment password. A custom number keyboard feeds digits into a PayEditText, and
 * when that view reports the input finished, the value goes to SetPayPswNextActivity as the "pwd"
 * extra. After its layout is bound, the activity registers on the default EventBus. It finishes
 * when a SecurityType event arrives, which SetPayPswNextActivity posts after a successful save,
 * and it unregisters in onDestroy.
 */
package com.lc.qiyumao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.qiyumao.R;
import com.lc.qiyumao.eventbus.SecurityType;
import com.lc.qiyumao.view.Keyboard;
import com.lc.qiyumao.view.PayEditText;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SetPayPswActivity extends BaseActivity {

    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.payedit)
    PayEditText payEditText;
    @BindView(R.id.keyboard)
    Keyboard keyboard;

    /**
     * Closes this first step once the confirming screen reports that the password was saved.
     */
    @Subscribe
    public void onEvent(SecurityType securityType) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_set_paypsw);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleName(getResources().getString(R.string.setpaypsw));
        tv.setText(R.string.set_pay_pwd);
        // Twelve key labels at indices 0–11: index 9 is blank, index 10 is "0" and index 11 is
        // "<<".
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "<<"};
        keyboard.setKeyboardKeys(keys);
        keyboard.setOnClickKeyboardListener(new Keyboard.OnClickKeyboardListener() {
            @Override
            public void onKeyClick(int position, String value) {
                // Indices 0–8 and 10 append their label, index 11 deletes one character, and index
                // 9 (the blank key) does nothing. For example, tapping index 10 appends "0".
                if (position < 11 && position != 9) {
                    payEditText.add(value);
                } else if (position != 9 && position == 11) {
                    payEditText.remove();
                }
            }
        });

        payEditText.setOnInputFinishedListener(new PayEditText.OnInputFinishedListener() {
            @Override
            public void onInputFinished(String pay_password) {
                // The field is emptied before moving on, so a return to this screen starts a fresh
                // entry.
                payEditText.removeAll();
                startActivity(new Intent(context, SetPayPswNextActivity.class)
                        .putExtra("pwd", pay_password));
            }
        });
    }

}
