/*
 * A plain RecyclerView adapter, not a vlayout one, for the pictures of a form. Each entry with a
 * path shows that file through Glide and has no click. An entry with an empty path shows
 * add_picture and, when tapped, starts MultiImageSelectorActivity for result with request 200. The
 * picker is limited to MAX minus the pictures already in the list. The list is read live, so the
 * screen that adds the returned paths also decides where the add slot sits.
 */
package com.lc.qiyumao.deleadapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lc.qiyumao.R;
import com.lc.qiyumao.recycler.item.ButtonVideoItem;

import java.io.File;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

/**
 * The pictures of an after-sale form, three at most; the entry without a path is the "add" slot,
 * which opens the image picker (request 200; the screen reads "select_result" in onActivityResult).
 */
public class PictureAdapter extends RecyclerView.Adapter<PictureAdapter.ViewHolder> {

    /**
     * Cap on pictures; the picker is asked for whatever is left below it.
     */
    public static final int MAX = 3;
    private static final int REQUEST_IMAGE = 200;

    private Context context;
    private List<ButtonVideoItem> list;

    /**
     * context is cast to Activity when the add slot is tapped, so it has to be an Activity.
     */
    public PictureAdapter(Context context, List<ButtonVideoItem> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_picture, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ButtonVideoItem item = list.get(position);
        // isEmpty covers both null and "", so either marks the add slot.
        if (TextUtils.isEmpty(item.path)) {
            holder.iv.setImageResource(R.mipmap.add_picture);
            // pictures() is counted at tap time, not bind time, so it sees the list as it is then;
            // e.g. with two pictures the picker may return 3 - 2 = 1 more.
            holder.iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((Activity) context).startActivityForResult(new Intent(context, MultiImageSelectorActivity.class)
                            .putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, MAX - pictures()), REQUEST_IMAGE);
                }
            });
        } else {
            Glide.with(context).load(new File(item.path)).into(holder.iv);
            // Cleared because a recycled holder that was the add slot would otherwise still open
            // the picker.
            holder.iv.setOnClickListener(null);
        }
    }

    /**
     * Counts only entries with a non-empty path, so the add slot is not counted.
     */
    private int pictures() {
        int n = 0;
        for (ButtonVideoItem item : list) {
            if (!TextUtils.isEmpty(item.path)) {
                n++;
            }
        }
        return n;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iv;

        public ViewHolder(View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.item_picture_iv);
        }
    }
}
