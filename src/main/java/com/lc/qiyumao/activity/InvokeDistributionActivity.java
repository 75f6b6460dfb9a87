/*
 * Shows an invitation image and lets the user share it. Layout init reads the screen size, picks
 * the distribution id from the intent and requests the image name; the response builds the image
 * url, Glide loads it into the image view at screen height, and the share button needs that url
 * before its dialog can be created. When the intent's receive flag is set, an extra panel shows
 * the inviter's avatar and name with a button that opens one of two screens, passing through login
 * first if no token is stored.
 */
package com.lc.qiyumao.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.lc.qiyumao.BaseApplication;
import com.lc.qiyumao.R;
import com.lc.qiyumao.conn.InvokeDisPost;
import com.lc.qiyumao.dialog.ShareImageDialog;
import com.lc.qiyumao.entity.InvokeUrl;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

import java.util.HashMap;

public class InvokeDistributionActivity extends BaseActivity implements PlatformActionListener {
    /**
     * Null until invokeDisPost succeeds; onClick checks it before creating the share dialog.
     */
    public String url;

    @BindView(R.id.invoke_dis_url)
    ImageView mInvokeDisUrl;
    @BindView(R.id.title_right_name)
    TextView mTitleRightName;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.good_recommend_cwdyr)
    TextView tv_cwdyr;
    @BindView(R.id.good_recommend_iv)
    RoundedImageView riv;
    @BindView(R.id.good_recommend_name)
    TextView tv_name;

    public ShareImageDialog shareDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_invoke_distribution);

    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // Runs before the request so height is already set when the image arrives.
        readScreenSize();
        setTitleName(getResources().getString(R.string.invoke));
        setRightName(getResources().getString(R.string.share));
        String avatar = getIntent().getStringExtra("avatar");
        // When receive is true, superiorId is requested instead of the id extra, and the invite
        // panel is shown.
        boolean recommend = getIntent().getBooleanExtra("receive", false);
        String nickname = getIntent().getStringExtra("nickname");
        String superiorId = getIntent().getStringExtra("superiorId");
        invokeDisPost.distribution_id = recommend ? superiorId : getIntent().getStringExtra("id");
        invokeDisPost.execute(true);
        if (recommend) {
            rl.setVisibility(View.VISIBLE);
            GlideLoader.getInstance().get(avatar, riv, R.mipmap.my_default_big);
            tv_name.setText(nickname + "邀请您成为代言人");
            // An empty token means nobody is logged in, so the click goes through login and calls
            // go from the login callback.
            if (BaseApplication.BasePreferences.getToken().equals("")) {
                tv_cwdyr.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LoginActivity.CheckLoginStartActivity(InvokeDistributionActivity.this, new LoginActivity.LoginCallBack() {
                            @Override
                            public void login(String token) {
                                go();
                            }
                        }, 200);
                    }
                });
            } else {
                tv_cwdyr.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        go();
                    }
                });
            }
        } else rl.setVisibility(View.GONE);
    }

    private void go() {
        // A stored distribution id of "0" opens SpokespersonActivity; any other value opens
        // EndorsementGoodActivity.
        if (BaseApplication.BasePreferences.getDistributionId().equals("0"))
            startVerifyActivity(SpokespersonActivity.class);
        else
            startVerifyActivity(EndorsementGoodActivity.class);
    }

    /**
     * Filled by readScreenSize; only height is used, as the image view's height.
     */
    private int width, height;

    @OnClick({R.id.native_share})
    public void onClick() {
        // The dialog is built once, on the first tap after url is set, and later taps reuse it.
        if (shareDialog == null && !TextUtils.isEmpty(url))
            shareDialog = new ShareImageDialog(context, url);
        // the dialog only exists once the share image url has loaded
        if (shareDialog != null)
            shareDialog.show();
    }

    public InvokeDisPost invokeDisPost = new InvokeDisPost(new AsyCallBack<InvokeUrl>() {
        @Override
        public void onSuccess(String toast, int what, InvokeUrl info) throws Exception {
            if (info.code == 0) {
                // The image url is a fixed prefix plus the response's combination value.
                url = "https://media.example/" + info.data.combination;
                // The SimpleTarget sets the drawable itself, so the view's height changes only
                // after a load succeeds.
                Glide.with(context).load(url).into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        mInvokeDisUrl.setImageDrawable(resource);
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mInvokeDisUrl.getLayoutParams();
                        layoutParams.height = height;
                        mInvokeDisUrl.setLayoutParams(layoutParams);
                    }
                });
                // Set as soon as the response arrives, before the image loads, so the drawable is
                // cropped to fill the screen-height view.
                mInvokeDisUrl.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        }
    });

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        // Share errors and cancellations only show a toast.
        ToastUtils.showShort("分享失败");
    }

    @Override
    public void onCancel(Platform platform, int i) {
        ToastUtils.showShort("分享取消");
    }

    private void readScreenSize() {
        // Pixel sizes of the whole display, read from the resources' display metrics.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        width = dm.widthPixels;  //宽度像素
        height = dm.heightPixels;  //高度像素
        Log.e("方法1", width + " , " + height);
    }

}
