/*
 * Shows the task centre from one IntegralTaskPost response: the avatar, plus, for each of eight
 * task keys, the points and done state written into a pair of TextViews by the result's show
 * method. The same request runs on opening, on pull-to-refresh and again after a sign-in succeeds,
 * so the sign row is redrawn from the server. Clicks go through one onClick. Sign-in sends
 * SignPost; the phone row opens BingPhoneActivity. The consumption, shopping and browse rows hand
 * MainActivity.class to BaseApplication's retainActivity, and the other listed views do nothing
 * here.
 */
package com.lc.qiyumao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.qiyumao.BaseApplication;
import com.lc.qiyumao.R;
import com.lc.qiyumao.conn.IntegralTaskPost;
import com.lc.qiyumao.conn.SignPost;
import com.lc.qiyumao.entity.Info;
import com.lc.qiyumao.entity.TaskBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

/**
 * The task centre: the points each task gives and whether it is done; signing in earns points,
 * binding the phone and the shopping tasks lead to their screens.
 */
public class IntegralTaskActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.task_headpic)
    ImageView headPic;
    @BindView(R.id.task_complete_account)
    RelativeLayout mTaskCompleteAccount;
    @BindView(R.id.task_wsgrxx_jf)
    TextView mTaskWsgrxxJf;
    @BindView(R.id.task_wsgrxx_complete)
    TextView mTaskWsgrxxComplete;
    @BindView(R.id.task_wsgrxx)
    RelativeLayout mTaskWsgrxx;
    @BindView(R.id.task_bdsjh_jf)
    TextView mTaskBdsjhJf;
    @BindView(R.id.task_bdsjh_complete)
    TextView mTaskBdsjhComplete;
    @BindView(R.id.task_bdsjh)
    RelativeLayout mTaskBdsjh;
    @BindView(R.id.task_bddsfzh_jf)
    TextView mTaskBddsfzhJf;
    @BindView(R.id.task_bddsfzh_complete)
    TextView mTaskBddsfzhComplete;
    @BindView(R.id.task_bddsfzh)
    RelativeLayout mTaskBddsfzh;
    @BindView(R.id.task_consumption)
    RelativeLayout mTaskConsumption;
    @BindView(R.id.task_shopping_jf)
    TextView mTaskShoppingJf;
    @BindView(R.id.task_shopping_complete)
    TextView mTaskShoppingComplete;
    @BindView(R.id.task_shopping)
    RelativeLayout mTaskShopping;
    @BindView(R.id.task_more)
    RelativeLayout mTaskMore;
    @BindView(R.id.task_sign_jf)
    TextView mTaskSignJf;
    @BindView(R.id.task_sign_complete)
    TextView mTaskSignComplete;
    @BindView(R.id.task_sign)
    RelativeLayout mTaskSign;
    @BindView(R.id.task_comment_jf)
    TextView mTaskCommentJf;
    @BindView(R.id.task_comment_complete)
    TextView mTaskCommentComplete;
    @BindView(R.id.task_comment)
    RelativeLayout mTaskComment;
    @BindView(R.id.task_share_jf)
    TextView mTaskShareJf;
    @BindView(R.id.task_browse_jf)
    TextView mTaskBrowseJf;
    @BindView(R.id.task_share_complete)
    TextView mTaskShareComplete;
    @BindView(R.id.task_browse_complete)
    TextView mTaskBrowseComplete;
    @BindView(R.id.task_share)
    RelativeLayout mTaskShare;
    @BindView(R.id.integral_gooddetails_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.task_1)
    LinearLayout mTask1;
    @BindView(R.id.task_2)
    LinearLayout mTask2;
    @BindView(R.id.task_3)
    LinearLayout mTask3;
    @BindView(R.id.task_complete_view)
    View task1;
    @BindView(R.id.task_complete_view2)
    View task2;
    @BindView(R.id.task_complete_view3)
    View task3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_integral_task);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getString(R.string.rwzx));
        // The task request carries no page, so load-more is switched off and only pull-to-refresh
        // stays.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh passes false where the first load at the end of this method passes
                // true.
                integralTaskPost.execute(context, false);
            }
        });
        integralTaskPost.execute(context, true);
    }

    /**
     * Shared by the first load, pull-to-refresh and a successful sign-in, so all three redraw the
     * screen the same way.
     */
    private IntegralTaskPost integralTaskPost = new IntegralTaskPost(new AsyCallBack<TaskBean>() {
        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Ends the pull-to-refresh spinner after each task load.
            smartRefreshLayout.finishRefresh();
        }

        @Override
        public void onSuccess(String toast, int type, TaskBean info) throws Exception {
            // Any non-zero code leaves the screen as it was.
            if (info.code == 0) {
                // The task_head mipmap is passed alongside the avatar URL for the head picture.
                GlideLoader.getInstance().get(info.result.avatar, headPic, R.mipmap.task_head);
                // Each call pairs one task key with that row's points and done TextViews. Adding a
                // task means adding its two views, a key and a call here.
                info.result.show("wsgrxx", mTaskWsgrxxJf, mTaskWsgrxxComplete);
                info.result.show("bdsjh", mTaskBdsjhJf, mTaskBdsjhComplete);
                info.result.show("bddsfzh", mTaskBddsfzhJf, mTaskBddsfzhComplete);
                info.result.show("shopping", mTaskShoppingJf, mTaskShoppingComplete);
                info.result.show("sign", mTaskSignJf, mTaskSignComplete);
                info.result.show("comment", mTaskCommentJf, mTaskCommentComplete);
                info.result.show("share", mTaskShareJf, mTaskShareComplete);
                info.result.show("browse", mTaskBrowseJf, mTaskBrowseComplete);
            }
        }
    });

    private SignPost signPost = new SignPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // The server's message is shown whether the sign-in worked or not.
            UtilToast.show(info.message);
            if (info.code == 0) {
                // Only a successful sign-in reloads the tasks, passing false like a refresh, so
                // the sign row shows its new state.
                integralTaskPost.execute(context, false);
            }
        }
    });

    @OnClick({R.id.task_headpic, R.id.task_complete_account, R.id.task_wsgrxx, R.id.task_bdsjh, R.id.task_bddsfzh, R.id.task_consumption,
            R.id.task_shopping, R.id.task_more, R.id.task_sign, R.id.task_comment, R.id.task_share, R.id.task_browse})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.task_sign:
                signPost.execute(context, true);
                break;
            case R.id.task_bdsjh:
                startActivity(new Intent(context, BingPhoneActivity.class));
                break;
            case R.id.task_consumption:
            // Consumption, shopping and browse fall through to one shared action.
            case R.id.task_shopping:
            case R.id.task_browse:
                BaseApplication.INSTANCE.retainActivity(MainActivity.class);
                break;
            default:
                break;
        }
    }
}
