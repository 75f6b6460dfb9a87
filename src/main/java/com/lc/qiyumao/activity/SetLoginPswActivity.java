/*
 * Lets the member set a new login password by typing it twice and tapping the title bar's
 * right-hand button. onRightClick compares the two MyPassWord entries, stores the password on the
 * shared SetLoginPswPost and runs it. The callback shows the server's message and closes the
 * screen only when the code is 0.
 */
package com.lc.qiyumao.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.qiyumao.R;
import com.lc.qiyumao.conn.SetLoginPswPost;
import com.lc.qiyumao.entity.Info;
import com.lc.qiyumao.view.MyPassWord;
import com.zcx.helper.http.AsyCallBack;

/**
 * Sets the login password of the logged-in member: the new password twice, then 完成.
 */
public class SetLoginPswActivity extends BaseActivity {

    @BindView(R.id.setpsw_newpsw)
    MyPassWord mSetpswNewpsw;
    @BindView(R.id.setpsw_againpsw)
    MyPassWord mSetpswAgainpsw;

    /**
     * One request object lives for the whole screen; each tap overwrites its password field before
     * executing, so a retry reuses the same object.
     */
    private SetLoginPswPost setLoginPswPost = new SetLoginPswPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // Any non-zero code keeps the screen open so the member can try again.
            if (info.code == 0) {
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_set_login_psw);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // The @BindView fields stay null until this bind call, so nothing may touch them before
        // the layout hook runs.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.set_login_psw));
        setRightName(getResources().getString(R.string.complete));
    }

    @Override
    public void onRightClick(View view) {
        try {
            String password = mSetpswNewpsw.getTextString(null);
            // The comparison uses equals, so any difference in spaces or case counts as a mismatch
            // and nothing is sent.
            if (!password.equals(mSetpswAgainpsw.getTextString(null))) {
                ToastUtils.showShort("两次新密码输入不一致");
                return;
            }
            setLoginPswPost.password = password;
            setLoginPswPost.execute(context, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
