package com.lc.qiyumao.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * The list that carries a whole home page.
 */
public class RootRecyclerView extends RecyclerView {

    public RootRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
