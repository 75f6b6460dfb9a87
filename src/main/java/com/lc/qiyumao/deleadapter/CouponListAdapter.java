/*
 * Lists the member's own coupons as item_coupon rows in a vertical vlayout section, the same
 * layout the exchange rows use. Each bind reads the bean at that position and fills four texts.
 * These are the price after a yuan sign, the title, the "满…元可用" condition built from full_price,
 * and "有效期至" followed by end_time. The list is read live, so the caller can refill it and then
 * notify.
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
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.qiyumao.R;
import com.lc.qiyumao.entity.CouponListBean;
import com.lc.qiyumao.utils.ChangeUtils;

import java.util.List;

/**
 * One row per coupon of the member: amount, name, condition, end date.
 */
public class CouponListAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    /**
     * Held by reference; its size is the row count.
     */
    public List<CouponListBean.DataBean> list;

    public CouponListAdapter(Activity activity, List<CouponListBean.DataBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The anonymous subclass only satisfies the abstract ViewHolder; views are found by id on
        // each bind instead of being cached.
        return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_coupon, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CouponListBean.DataBean coupon = list.get(position);
        TextView price = holder.itemView.findViewById(R.id.item_coupon_price);
        // e.g. price "20" shows as "￥20", then ChangeUtils sets its colour.
        price.setText("￥" + coupon.price);
        ChangeUtils.setTextColor(price);
        ((TextView) holder.itemView.findViewById(R.id.item_coupon_title)).setText(coupon.title);
        ((TextView) holder.itemView.findViewById(R.id.item_coupon_condition)).setText("满" + coupon.full_price + "元可用");
        ((TextView) holder.itemView.findViewById(R.id.item_coupon_time)).setText("有效期至" + coupon.end_time);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed type 6 for all rows.
        return 6;
    }
}
