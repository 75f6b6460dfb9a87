package com.lc.qiyumao.dialog;

import android.app.Activity;
import android.content.Context;

import cn.sharesdk.framework.PlatformActionListener;

/**
 * The share sheet for a picture (an invite poster). The result goes to the screen that opened it
 * when that screen is a PlatformActionListener.
 */
public class ShareImageDialog extends NormalShareDialog {

    public ShareImageDialog(Context context, String imageUrl) {
        super((Activity) context, null, imageUrl, null);
        setType(1);
        if (context instanceof PlatformActionListener) {
            setPlatformActionListener((PlatformActionListener) context);
        }
    }
}
