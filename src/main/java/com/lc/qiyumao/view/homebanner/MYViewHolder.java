package com.lc.qiyumao.view.homebanner;

import android.content.Context;
import android.view.View;

/**
 * One banner page: its view, then the item it shows.
 */
public interface MYViewHolder<T> {

    View createView(Context context);

    void onBind(Context context, int position, T data);
}
