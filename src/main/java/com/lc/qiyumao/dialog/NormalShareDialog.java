/*
 * The constructor shows the sheet as a full-width strip along the bottom of the window and sends
 * taps on all three buttons to onClick. setType and setPlatformActionListener only store values,
 * and onClick reads them at tap time, so each setter affects the next tap. onClick builds the
 * ShareSDK parameters from the url, picture and title fixed at construction, then picks the
 * platform from the id of the tapped view.
 */
package com.lc.qiyumao.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.lc.qiyumao.R;

/**
 * The share sheet: WeChat friends, Moments, cancel. A platform tap closes the sheet and shares
 * through ShareSDK; the result goes to the listener set with setPlatformActionListener.
 */
public class NormalShareDialog extends Dialog implements View.OnClickListener {

    private final String url;
    private final String imageUrl;
    private final String title;
    /**
     * Defaults to 0, so without a setType call the link is shared as a web page card.
     */
    private int type;
    /**
     * Stays null until setPlatformActionListener is called; onClick passes whatever it holds at
     * that moment.
     */
    private PlatformActionListener platformActionListener;

    public NormalShareDialog(Activity activity, String url, String imageUrl, String title) {
        super(activity);
        this.url = url;
        this.imageUrl = imageUrl;
        this.title = title;
        setContentView(R.layout.dialog_share);
        // Bottom gravity together with match-parent width and wrap-content height turns the dialog
        // into a bottom sheet.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        findViewById(R.id.share_wechat).setOnClickListener(this);
        findViewById(R.id.share_moments).setOnClickListener(this);
        findViewById(R.id.share_cancel).setOnClickListener(this);
    }

    /**
     * 0: the link as a web page card (title, url, imageUrl as its picture); 1: the picture at imageUrl.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setPlatformActionListener(PlatformActionListener platformActionListener) {
        this.platformActionListener = platformActionListener;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed first, so cancel and both platforms all close it.
        dismiss();
        if (v.getId() == R.id.share_cancel) {
            return;
        }
        Platform.ShareParams sp = new Platform.ShareParams();
        // The picture is set before the type branch because both share types use it.
        sp.setImageUrl(imageUrl);
        // Any type other than 0 gets the image share, not only 1.
        if (type == 0) {
            sp.setShareType(Platform.SHARE_WEBPAGE);
            sp.setTitle(title);
            // The title is also used as the card's text body.
            sp.setText(title);
            sp.setUrl(url);
        } else {
            sp.setShareType(Platform.SHARE_IMAGE);
        }
        // Cancel has already returned, so any id other than share_wechat here means share_moments.
        Platform platform = ShareSDK.getPlatform(v.getId() == R.id.share_wechat ? Wechat.NAME : WechatMoments.NAME);
        // The listener is set on the platform just before each share, so the one set most recently
        // on the dialog receives the result.
        platform.setPlatformActionListener(platformActionListener);
        platform.share(sp);
    }
}
