/*
 * Shows a join-store landing screen whose image is stretched to the full display height. A tap on
 * the join button first goes through a login check, then sends MyGetInStatePost with the fresh
 * token. Based on the returned in_state, the response either shows a message or opens
 * CreateStoreActivity. The shared myGetInStatePost field is reused for every tap. The width and
 * height fields must be filled before the image callback reads height.
 */
package com.lc.qiyumao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.lc.qiyumao.R;
import com.lc.qiyumao.conn.MyGetInStatePost;
import com.lc.qiyumao.entity.MyStateModel;
import com.lc.qiyumao.utils.Utils;
import com.zcx.helper.http.AsyCallBack;

public class ShopAdmissionActivity extends BaseActivity {
    @BindView(R.id.join_home_picture)
    ImageView picture;
    @BindView(R.id.join_home_bg)
    RelativeLayout bg;
    @BindView(R.id.join_home_now)
    TextView mJoinHomeNow;
    /**
     * Filled by readScreenSize in onAsyLayoutInit; only height is read afterwards, to size the
     * picture.
     */
    private int width;
    private int height;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_shop_home_admission);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.rzsq));
        // Runs before the Glide request is started, so height already holds the display height
        // when onResourceReady fires asynchronously; moving it later would leave height at 0 and
        // collapse the image.
        readScreenSize();
        // Loads into a SimpleTarget rather than straight into the ImageView, so the callback can
        // set the drawable and change the view's height in one place.
        Glide.with(context)
                .load(R.mipmap.shop_home_admission)
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        picture.setImageDrawable(resource);
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) picture.getLayoutParams();
                        // Example: on a 1080 x 1920 display height is 1920, so the picture becomes
                        // 1920 px tall, and CENTER_CROP fills that box and crops whatever
                        // overflows horizontally.
                        layoutParams.height = height;
                        picture.setLayoutParams(layoutParams);
                    }
                });
        // Set immediately, independent of when the image arrives, so the scale type is already in
        // place when the drawable is applied.
        picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    @OnClick(R.id.join_home_now)
    public void onClick() {
        // When Utils.notFastClick() returns false, the tap is dropped before any login check or
        // network request happens.
        if (!Utils.notFastClick()) return;
        // The callback receives the login token; the trailing 200 is passed through to
        // LoginActivity unchanged.
        LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
            @Override
            public void login(String token) {
                // The token is stored on the shared request before execute, so each send carries
                // the token of the current login.
                myGetInStatePost.refreshToken(token);
                myGetInStatePost.execute();
            }
        }, 200);
    }

    /**
     * Created once as a field and reused by every tap; its callback maps in_state to an action.
     */
    MyGetInStatePost myGetInStatePost = new MyGetInStatePost(new AsyCallBack<MyStateModel>() {
        @Override
        public void onSuccess(String toast, int what, Object object, MyStateModel response) throws Exception {
            super.onSuccess(toast, what, object, response);
            // Only code 0 is handled; any other code shows nothing and opens nothing.
            if (response.getCode() == 0) {
//提交申请商家
                String state = response.getResult().getIn_state();
                if (!TextUtils.isEmpty(state) && state.equals("0")) {
                    ToastUtils.showShort(response.getResult().getState_msg());
                }
                // Because && binds tighter than ||, each isEmpty/equals pair is grouped, so this
                // matches exactly "1", "3", "4" or "5" and only shows the server message.
                if (!TextUtils.isEmpty(state) && state.equals("1") || !TextUtils.isEmpty(state) && state.equals("3") || !TextUtils.isEmpty(state) && state.equals("4") || !TextUtils.isEmpty(state) && state.equals("5")) {
                    ToastUtils.showShort(response.getResult().getState_msg());
                }
                // "2" shows the message and opens CreateStoreActivity, "-1" opens it silently; an
                // empty, null or unlisted state falls through every branch and does nothing.
                if (!TextUtils.isEmpty(state) && state.equals("2")) {
                    ToastUtils.showShort(response.getResult().getState_msg());
                    //允许提交申请
                    startActivity(new Intent(context, CreateStoreActivity.class));
                }
                if (!TextUtils.isEmpty(state) && state.equals("-1")) {
                    //允许提交申请
                    startActivity(new Intent(context, CreateStoreActivity.class));
                }
            }
        }
    });

    /**
     * Reads the pixel size from the resources' display metrics into the width and height fields
     * and logs both.
     */
    private void readScreenSize() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        width = dm.widthPixels;
        height = dm.heightPixels;
        Log.e("方法1", width + " , " + height);
    }

    /**
     * Reads metrics from the window's default display and only logs them; width and height are
     * left untouched.
     */
    private void logScreenSize() {
        WindowManager wm = this.getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        Log.e("方法2", outMetrics.widthPixels + " , " + outMetrics.heightPixels);
    }
}
