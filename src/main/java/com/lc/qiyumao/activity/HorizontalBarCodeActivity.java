/*
 * Shows a payment barcode in landscape and refreshes it in a loop until the page is left.
 * onAsyLayoutInit binds the views, fills in the initial text and sends the first PaymentCodePost.
 * Each time a request ends, its callback posts the refresh Runnable on the shared Handler with a
 * TIME delay, and that Runnable sends the next request. The back button and onDestroy break the
 * loop by removing pending callbacks and nulling handler and runnable, which onEnd checks before
 * scheduling again.
 */
package com.lc.qiyumao.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.qiyumao.R;
import com.lc.qiyumao.conn.PaymentCodePost;
import com.lc.qiyumao.utils.QRCodeUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class HorizontalBarCodeActivity extends BaseActivity {
    @BindView(R.id.horizontal_barcode_back)
    LinearLayout mHorizontalBarcodeBack;
    @BindView(R.id.horizontal_barcode_name)
    TextView mHorizontalBarcodeName;
    @BindView(R.id.horizontal_barcode_pic)
    ImageView mHorizontalBarcodePic;
    @BindView(R.id.horizontal_barcode_number)
    TextView mHorizontalBarcodeNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_horizontal_barcode);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);

        // Fixed notice text shown above the code.
        mHorizontalBarcodeName.setText("\u6761\u5f62\u7801\u4ec5\u80fd\u5728iShop\u95e8\u5e97\u4e2d\u4f7f\u7528,\u8bf7\u52ff\u6cc4\u9732");
        // The "quantity" extra is shown until the first successful response overwrites the number.
        mHorizontalBarcodeNumber.setText(getIntent().getStringExtra("quantity"));
        paymentCodePost.execute();
    }

    /**
     * Starts this screen with three string extras; the layout init reads "quantity".
     */
    public static void startActivity(Context context,String name,String imagePath,String quantity){
        context.startActivity(new Intent(context,HorizontalBarCodeActivity.class).putExtra("name",name).putExtra("imagePath",imagePath).putExtra("quantity",quantity));
    }

    /**
     * Shared between the polling callback and the two teardown paths; null means polling has
     * stopped.
     */
    public Handler handler = new Handler();

    /**
     * Refreshes the payment code.
     */
    public Runnable runnable = new Runnable() {

        @Override
        public void run() {
            try {
                paymentCodePost.execute(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Delay in milliseconds between one request's end and the next request. At 1000 the code is
     * redrawn about once a second plus the request time.
     */
    private int TIME = 1000;

    public PaymentCodePost paymentCodePost = new PaymentCodePost(new AsyCallBack<PaymentCodePost.Info>() {

        @Override
        public void onSuccess(String toast, int type, PaymentCodePost.Info info) throws Exception {
            mHorizontalBarcodeNumber.setText(info.number);
            // The returned number is drawn as a barcode sized 900 by 240 design units, scaled to
            // the screen by ScaleScreenHelperFactory.
            mHorizontalBarcodePic.setImageBitmap(QRCodeUtil.creatBarcode(context,info.number, ScaleScreenHelperFactory.getInstance().getWidthHeight(900),ScaleScreenHelperFactory.getInstance().getWidthHeight(240),false));

        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // Polling stops once the page has been left via the back button or closed (onDestroy)
            if (handler != null && runnable != null) {
                // Scheduling from onEnd, not onSuccess, keeps the loop going after an unsuccessful
                // request too. Only one request is pending at a time, because the next is posted
                // after this one ends.
                handler.postDelayed(runnable, TIME);
            }
        }
    });


    /**
     * Removes any pending refresh and nulls both fields, so a request still in flight finds them
     * null in onEnd and stops the loop.
     */
    @OnClick(R.id.horizontal_barcode_back)
    public void onClick() {
        onBackPressed();
        if (handler!=null){
            handler.removeCallbacks(runnable);
        }
        runnable=null;
        handler=null;
    }

    /**
     * Repeats the back-button teardown for every other way the activity is closed; doing it twice
     * is harmless because of the null check.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        runnable = null;
        handler = null;
    }
}
