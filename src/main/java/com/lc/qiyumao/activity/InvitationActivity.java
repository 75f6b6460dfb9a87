/*
 * Shows the invitation list and lets the user share an invite link. Once the asynchronous layout
 * is ready, the views are bound, the activity registers with EventBus, and two requests start: one
 * fetches the value stored in logo, the other fills the adapter. An InvitationTitleItem event
 * posted on EventBus opens a share dialog that uses that logo.
 */
package com.lc.qiyumao.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.lc.qiyumao.BaseApplication;
import com.lc.qiyumao.R;
import com.lc.qiyumao.adapter.InvitationAdapter;
import com.lc.qiyumao.conn.IntegralGoodListPost;
import com.lc.qiyumao.conn.InvitationPost;
import com.lc.qiyumao.conn.WebLogoGet;
import com.lc.qiyumao.dialog.NormalShareDialog;
import com.lc.qiyumao.recycler.item.InvitationTitleItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InvitationActivity extends BaseActivity implements PlatformActionListener {

  @BindView(R.id.invition_rec)
  RecyclerView recyclerview;
  @BindView(R.id.invition_refreshLayout)
  SmartRefreshLayout smartRefreshLayout;
  @BindView(R.id.title_name)
  TextView mTitleName;
  public InvitationAdapter invitationAdapter;

  public String logo;
  public NormalShareDialog normalShareDialog;
  public IntegralGoodListPost.Info currentInfo;
  /**
   * logo is set only when the response code is 0. If the request fails, or before the reply
   * arrives, it stays null and the share dialog receives null.
   */
  public WebLogoGet webLogoGet = new WebLogoGet(new AsyCallBack<WebLogoGet.Info>() {
    @Override
    public void onSuccess(String toast, int what, WebLogoGet.Info info) throws Exception {
      if (info.code == 0) {
        logo = info.message;
      }
    }

    @Override
    public void onFail(String toast, int what) throws Exception {

    }
  });

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentViewAsy(R.layout.activity_invition);
  }

  @Override
  public void onAsyLayoutInit(Bundle savedInstanceState) {
    // Binding must come first, since every line below uses the bound views.
    ButterKnife.bind(this);
    mTitleName.setText(getResources().getString(R.string.yxr));
    EventBus.getDefault().register(this);
    recyclerview.setAdapter(invitationAdapter = new InvitationAdapter(context));
    recyclerview.setLayoutManager(invitationAdapter.verticalLayoutManager(context));
    // Both pull gestures are turned off, so the list is loaded by the execute call below rather
    // than by the user.
    smartRefreshLayout.setEnableLoadMore(false);
    smartRefreshLayout.setEnableRefresh(false);
    smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
      }

      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {

        invitationPost.execute();
      }
    });
    webLogoGet.execute(false);
    invitationPost.execute();
  }

  /**
   * Created together with the activity, so it already exists when onAsyLayoutInit calls execute.
   * On code 0 the adapter's list is replaced; otherwise the old list stays.
   */
  private InvitationPost invitationPost = new InvitationPost(new AsyCallBack<InvitationPost.Info>() {
    @Override
    public void onSuccess(String toast, int what, InvitationPost.Info info) throws Exception {
      if (info.code == 0) {
        invitationAdapter.setList(info.list);
      }
    }

    @Override
    public void onEnd(String toast, int what) throws Exception {
      // Stops both indicators when the request ends, whatever its result.
      smartRefreshLayout.finishLoadMore();
      smartRefreshLayout.finishRefresh();
    }
  });

  // Opens the share dialog with the user's invite link
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(final InvitationTitleItem item) {
    // The token stored in preferences is appended to the link, so each user shares their own
    // invite. A new dialog is built for each event.
    normalShareDialog = new NormalShareDialog(this, "https://invite.example/v2.0/register/invite?token=" + BaseApplication.BasePreferences.getParamter(), logo, "邀请你加入我们邀请新人注册单，赚双重红包");
    normalShareDialog.setType(0);
    // Share results come back to this activity, whose callbacks below do nothing.
    normalShareDialog.setPlatformActionListener(this);
    normalShareDialog.show();
  }


  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Unregisters so that EventBus stops delivering events to this destroyed activity.
    EventBus.getDefault().unregister(this);
  }

  @Override
  public void onCancel(Platform platform, int i) {

  }

  @Override
  public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

  }

  @Override
  public void onError(Platform platform, int i, Throwable throwable) {

  }

}
