package com.lc.qiyumao.utils;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.qiyumao.BaseApplication;
import com.lc.qiyumao.R;

/**
 * Paints views in the app's main colour: the stored theme colour, else the red e7.
 */
public class ChangeUtils {

    public static int mainColor() {
        String color = BaseApplication.BasePreferences.getMainTextColorString();
        return TextUtils.isEmpty(color) ? BaseApplication.INSTANCE.getResources().getColor(R.color.e7) : Color.parseColor(color);
    }

    public static void setTextColor(TextView textView) {
        textView.setTextColor(mainColor());
    }

    public static void setImageColor(ImageView imageView) {
        imageView.setColorFilter(mainColor());
    }

    /**
     * A plain fill in the main colour.
     */
    public static void setViewColor(View view) {
        view.setBackgroundColor(mainColor());
    }

    /**
     * A rounded fill in the main colour, for buttons.
     */
    public static void setViewBackground(View view) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(mainColor());
        drawable.setCornerRadius(dp(view, 7));
        view.setBackground(drawable);
    }

    /**
     * A white rounded box with a main-colour border of the given width in dp.
     */
    public static void setstroke(View view, int width) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.WHITE);
        drawable.setCornerRadius(dp(view, 3));
        drawable.setStroke((int) dp(view, width), mainColor());
        view.setBackground(drawable);
    }

    private static float dp(View view, int dp) {
        return dp * view.getResources().getDisplayMetrics().density;
    }
}
