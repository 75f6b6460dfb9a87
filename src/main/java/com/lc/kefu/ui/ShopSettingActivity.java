/*
 * Builds a settings screen entirely in code, with no layout file. onCreate keeps the launching
 * Intent, then sets the view tree returned by getResizeView. That tree stacks a title bar, gray
 * spacer strips and a tappable shop row. The title bar has a back image that finishes the
 * activity. The shop row takes its name, picture and id from the Intent extras shop_name, shop_pic
 * and shop_id. Small factory methods each create one ImageView, TextView or spacer, and
 * getResizeView and getShopInfoView put them together. Because getShopInfoView and
 * getCenterImag(-1, …) read intent, they only work after onCreate has stored it.
 */
package com.lc.kefu.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.zld.gate_tablet_face.websocketlib.R;

/**
 * function:商家设置
 */
public class ShopSettingActivity extends Activity{

    /**
     * Assigned in onCreate before any view is built. The factory methods read their extras from
     * it.
     */
    private Intent intent;
    /**
     * Aliases for the layout-param constants, used as width and height arguments throughout.
     */
    public int MATCH_PARENT = LinearLayout.LayoutParams.MATCH_PARENT;
    public int WRAP_CONTENT = LinearLayout.LayoutParams.WRAP_CONTENT;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intent = getIntent();
        // intent must be assigned before this call, because getResizeView reads extras through
        // getShopInfoView and getCenterImag.
        setContentView(getResizeView());
    }

    public View getResizeView() {
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new LinearLayout.LayoutParams(MATCH_PARENT,MATCH_PARENT));
        layout.setBackgroundResource(R.color.com_background);
        RelativeLayout titleLayout = new RelativeLayout(this);
        // The title bar is a fixed 130 pixels high, since LayoutParams sizes are in pixels.
        RelativeLayout.LayoutParams reLayoutParams = new RelativeLayout.LayoutParams(MATCH_PARENT, 130);
        titleLayout.setGravity(Gravity.CENTER_VERTICAL);
        titleLayout.setLayoutParams(reLayoutParams);
        titleLayout.setBackgroundColor(ContextCompat.getColor(ShopSettingActivity.this,R.color.com_white));
        TextView textView = new TextView(this);
        textView.setTextColor(ContextCompat.getColor(ShopSettingActivity.this, R.color.com_text_black));
        // setTextSize takes scaled pixels, so 23 follows the user's font-size setting.
        textView.setTextSize(23);
        // With no RelativeLayout rules, the text and the back image both sit at the left. The 75
        // px padding keeps the centred text clear of the 65 px image.
        textView.setPadding(75, 0, 75, 0);
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setText("设置");
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(MATCH_PARENT,MATCH_PARENT);
        textView.setLayoutParams(params);
        // The back image is 65 px wide and as tall as the bar. It is added before the text view,
        // so the text is drawn over it.
        View view = getCenterImag(R.mipmap.kf_fh,65,ViewGroup.LayoutParams.MATCH_PARENT);
        titleLayout.addView(view);
        titleLayout.addView(textView);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        layout.addView(titleLayout);
        layout.addView(getArticleInterval(20));
        // The shop row is full width and 249 px high, with its children laid out horizontally and
        // centred vertically.
        layout.addView(getShopInfoView(MATCH_PARENT, 249, Gravity.CENTER_VERTICAL,LinearLayout.HORIZONTAL));
        layout.addView(getArticleInterval(20));
        return layout;
    }

    // 间隔
    public View getArticleInterval(int height){
        View view = new View(this);
        view.setBackgroundResource(R.color.com_line_gray);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(MATCH_PARENT, height);
        view.setLayoutParams(layoutParams);
        return view;
    }

    // 商家信息
    public View getShopInfoView(int width,int height,int gravity,int orientation){
    LinearLayout shopRow = new LinearLayout(this);
        shopRow.setBackgroundResource(R.color.com_white);
        shopRow.setOrientation(orientation);
        shopRow.setGravity(gravity);
        shopRow.setPadding(30, 0, 30, 0);
        ViewGroup.LayoutParams viewLayout = new ViewGroup.LayoutParams(width,height);
        shopRow.setLayoutParams(viewLayout);
        shopRow.addView(getCenterImag(-1, 150, 150));
        // Width 0 together with the weight of 1 set in getWeightTv lets the name take whatever
        // space the fixed-size children leave. A long name is then cut with an ellipsis instead of
        // pushing the other children out.
        View weight = getWeightTv(0, WRAP_CONTENT, 21, intent.getStringExtra("shop_name"), R.color.com_text_black, Gravity.LEFT);
        weight.setPadding(30, 0, 0, 0);
        shopRow.addView(weight);
        // OR-ing Gravity.CENTER with itself still gives Gravity.CENTER.
        shopRow.addView(getUnifyTv(WRAP_CONTENT, WRAP_CONTENT,19,"进入店铺",R.color.com_text_black,Gravity.CENTER|Gravity.CENTER));
        shopRow.addView(getCenterImag(R.mipmap.ic_launcher,30,30));
        shopRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // shop_id is read from the Intent at click time and handed to goShop.
                goShop(intent.getStringExtra("shop_id"));

            }
        });
        return shopRow;
    }

    // 前往商家
    public void goShop(String shopId){

    }
    // 图片显示
    public View getCenterImag(int res, int width, int height) {
        ImageView imageView = new ImageView(this);
        ViewGroup.LayoutParams entry_ImagParams = new ViewGroup.LayoutParams(width, height);
        imageView.setLayoutParams(entry_ImagParams);
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        if(res == -1){
            Picasso.with(this).load(intent.getStringExtra("shop_pic")).into(imageView);
        }else {
            imageView.setImageResource(res);
        }
        return imageView;
    }
    // 默认字体描述
    public View getWeightTv(int width, int height, int textSize, String string, int color,int center){
        TextView textView = new TextView(this);
        textView.setTextColor(ContextCompat.getColor(ShopSettingActivity.this, color));
        textView.setTextSize(textSize);
        textView.setGravity(center);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setText(string);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height,1);
        textView.setLayoutParams(params);
        return textView;
    }
    // 默认字体描述
    public View getUnifyTv(int width, int height, int textSize, String string, int color,int center){
        TextView textView = new TextView(this);
        textView.setTextColor(ContextCompat.getColor(ShopSettingActivity.this, color));
        textView.setTextSize(textSize);
        textView.setGravity(center);
        textView.setBackgroundResource(R.color.com_white);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setText(string);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        textView.setLayoutParams(params);
        return textView;
    }

}
