/*
 * Feeds one vlayout section with a row per brand in shopListItem, stacked by a single
 * LinearLayoutHelper made in the constructor. Each bind reads the brand at that position, sets its
 * name and has GlideLoader load its logo URL together with the store_brand drawable. shopListItem
 * is held by reference and read live by getItemCount and onBindViewHolder. A caller that appends a
 * page to it therefore needs to notify the adapter before the new rows appear.
 */
package com.lc.qiyumao.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.qiyumao.R;
import com.lc.qiyumao.entity.BrankListBean;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

/**
 * The brands of the brand zone, one row each: logo and name. More pages are added to
 * shopListItem.
 */
public class BrandSelectionView extends DelegateAdapter.Adapter<BrandSelectionView.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Not copied; its size is the row count, so it must not be null.
     */
    public List<BrankListBean.ResultBean.DataBean> shopListItem;

    public BrandSelectionView(Activity activity, List<BrankListBean.ResultBean.DataBean> shopListItem) {
        this.activity = activity;
        // Built once, so onCreateLayoutHelper hands back the same helper on every call.
        layoutHelper = new LinearLayoutHelper();
        this.shopListItem = shopListItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_brand_selection, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BrankListBean.ResultBean.DataBean brand = shopListItem.get(position);
        holder.name.setText(brand.brand_name);
        // The drawable id goes along with the logo URL on every bind, so a recycled row is handed
        // it again.
        GlideLoader.getInstance().get(brand.logo, holder.logo, R.drawable.store_brand);
    }

    @Override
    public int getItemCount() {
        return shopListItem.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row has the fixed type 71, which no other adapter in this package returns.
        return 71;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView logo;
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.brand_selection_logo);
            name = itemView.findViewById(R.id.brand_selection_name);
        }
    }
}
