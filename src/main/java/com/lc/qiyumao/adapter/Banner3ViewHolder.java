/*
 * Supplies one page of the home banner. createView inflates an ImageView and keeps it in a field.
 * onBind loads the item's picture into that same view with GlideLoader and sets a tap to open
 * GoodDeatilsActivity for the item's goods_id. createView must run before onBind, because onBind
 * uses the stored view.
 */
package com.lc.qiyumao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.lc.qiyumao.R;
import com.lc.qiyumao.activity.GoodDeatilsActivity;
import com.lc.qiyumao.recycler.item.HomeBanenerItem;
import com.lc.qiyumao.view.homebanner.MYViewHolder;
import com.zcx.helper.glide.GlideLoader;

/**
 * A page of the home hot-items banner: the goods picture; a tap opens the goods.
 */
public class Banner3ViewHolder implements MYViewHolder<HomeBanenerItem> {

    private ImageView imageView;

    @Override
    public View createView(Context context) {
        // Inflated with no parent, so the root of the layout must itself be an ImageView or the
        // cast fails.
        imageView = (ImageView) LayoutInflater.from(context).inflate(R.layout.item_banner3, null);
        return imageView;
    }

    @Override
    public void onBind(final Context context, int position, final HomeBanenerItem data) {
        GlideLoader.getInstance().get(context, data.file, imageView);
        // Each bind replaces the previous listener, so a reused view opens the goods that were
        // bound last.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodDeatilsActivity.StartActivity(context, data.goods_id);
            }
        });
    }
}
