/*
 * Confirms a new payment password. It reads the first entry from the "pwd" extra, compares it with
 * the digits typed here, and sends SetPayPasswordPost only when they match. On a server code of 0
 * it posts a SecurityType event, which closes the first-step activity, and then finishes itself. A
 * mismatch shows a toast and finishes without any request.
 */
package com.lc.qiyumao.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.qiyumao.R;
import com.lc.qiyumao.conn.SetPayPasswordPost;
import com.lc.qiyumao.entity.Info;
import com.lc.qiyumao.eventbus.SecurityType;
import com.lc.qiyumao.view.Keyboard;
import com.lc.qiyumao.view.PayEditText;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

public class SetPayPswNextActivity extends BaseActivity {

    @BindView(R.id.payedit)
    PayEditText payEditText;
    @BindView(R.id.keyboard)
    Keyboard keyboard;
    @BindView(R.id.tv)
    TextView tv;

   /**
    * One request object is kept for the activity's lifetime, and each confirmation only sets
    * pay_password before execute. The server message is toasted whatever the code, and only code 0
    * counts as success.
    */
   private SetPayPasswordPost setPayPasswordPost = new SetPayPasswordPost(new AsyCallBack<Info>() {
       @Override
       public void onSuccess(String toast, int type, Info info) throws Exception {
           ToastUtils.showShort(info.message);
           if (info.code == 0) {
               EventBus.getDefault().post(new SecurityType());
               finish();
           }
       }
   });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_set_paypsw);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Unlike the first step, this one calls super here and never registers on EventBus,
        // because it only posts events.
        super.onAsyLayoutInit(savedInstanceState);
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.setpaypsw));
        tv.setText(R.string.ensure_pwd);
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "<<"};
        keyboard.setKeyboardKeys(keys);
        keyboard.setOnClickKeyboardListener(new Keyboard.OnClickKeyboardListener() {
            @Override
            public void onKeyClick(int position, String value) {
                // Same key mapping as the first step: indices 0–8 and 10 append, 11 deletes, and 9
                // is ignored.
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
                String psw = getIntent().getStringExtra("pwd");
                // equals is called on the typed value, so a missing "pwd" extra (null) simply
                // counts as a mismatch.
                if(pay_password.equals(psw)) {
                    setPayPasswordPost.pay_password = pay_password;
                    setPayPasswordPost.execute();
                } else {
                    ToastUtils.showShort("两次新密码输入不一致");
                    SetPayPswNextActivity.this.finish();
                }
            }
        });
    }
}
