/*
 * A plain RecyclerView whose one constructor, used when inflating from XML, passes both arguments
 * up.
 */
package com.lc.kefu.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class MyRecyclerview extends RecyclerView {

    public MyRecyclerview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
