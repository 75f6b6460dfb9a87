/*
 * All work happens in the constructor: it sets the layout, writes the title and hands qrUrl, the
 * image view and the store_qr drawable to GlideLoader, so the dialog is complete as soon as it is
 * built.
 */
package com.lc.qiyumao.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.qiyumao.R;
import com.zcx.helper.glide.GlideLoader;

/**
 * A store's QR code picture under the store's name.
 */
public class ShopQrDialog extends Dialog {

    public ShopQrDialog(Activity activity, String qrUrl, String title) {
        super(activity);
        setContentView(R.layout.dialog_shop_qr);
        ((TextView) findViewById(R.id.shop_qr_title)).setText(title);
        GlideLoader.getInstance().get(qrUrl, (ImageView) findViewById(R.id.shop_qr_image), R.drawable.store_qr);
    }
}
