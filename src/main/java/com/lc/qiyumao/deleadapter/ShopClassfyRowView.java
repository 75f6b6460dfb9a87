/*
 * Gives the category views a shared adapter: each row is one item_shop_classfy text taken from
 * texts, laid out by the helper the subclass passes in. Every row of one instance has the single
 * viewType fixed at construction. After each bind sets the text, style() lets the subclass restyle
 * it. Subclasses choose the texts, the helper, the type and the style; the base class does the
 * rest.
 */
package com.lc.qiyumao.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.lc.qiyumao.R;

import java.util.List;

/**
 * What the four views of a store's categories share: rows of one text each, laid out by the given
 * helper; each view has its own view type and styles its rows in style().
 */
public class ShopClassfyRowView extends DelegateAdapter.Adapter<ShopClassfyRowView.ViewHolder> {

    protected Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Held by reference; its size is the row count.
     */
    private List<String> texts;
    private int viewType;

    public ShopClassfyRowView(Activity activity, List<String> texts, LayoutHelper layoutHelper, int viewType) {
        this.activity = activity;
        this.texts = texts;
        this.layoutHelper = layoutHelper;
        this.viewType = viewType;
    }

    /**
     * Called on every bind right after setText; empty here, so the rows keep the layout's look
     * unless a subclass overrides it.
     */
    protected void style(TextView textView) {
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_shop_classfy, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.text.setText(texts.get(position));
        // Runs on each bind, so an override has to set every property it changes each time, or a
        // recycled row may keep another section's style.
        style(holder.text);
    }

    @Override
    public int getItemCount() {
        return texts.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Same type for every row of this instance; the subclasses shown pass 72 to 75.
        return viewType;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView text;

        public ViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.shop_classfy_text);
        }
    }
}
