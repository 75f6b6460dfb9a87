/*
 * Shows the coupons that can be bought with points as item_coupon rows in a vertical vlayout
 * section. Each entry of list is a CouponFiveItem or a CouponSixItem, and both wrap a CouponItem.
 * The wrapper type decides the last line: a five item shows its points cost, a six item the fixed
 * text "已兑完". The holder is an empty anonymous ViewHolder, so every bind finds its views by id.
 */
package com.lc.qiyumao.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.qiyumao.R;
import com.lc.qiyumao.recycler.item.CouponFiveItem;
import com.lc.qiyumao.recycler.item.CouponItem;
import com.lc.qiyumao.recycler.item.CouponSixItem;
import com.lc.qiyumao.utils.ChangeUtils;
import com.zcx.helper.adapter.Item;

import java.util.List;

/**
 * One row per coupon of the coupon centre that points buy: amount, name, condition, its points
 * (CouponFiveItem) or "已兑完" (CouponSixItem).
 */
public class CouponExchangeAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    /**
     * Mixed list read by reference; its size is the row count.
     */
    public List<Item> list;

    public CouponExchangeAdapter(Activity activity, List<Item> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The anonymous subclass exists only because RecyclerView.ViewHolder is abstract; it
        // caches no views.
        return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_coupon, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A CouponFiveItem yields its own couponItem; anything else is cast to CouponSixItem, so
        // any third type in list throws ClassCastException here.
        CouponItem coupon = list.get(position) instanceof CouponFiveItem ? ((CouponFiveItem) list.get(position)).couponItem
                : ((CouponSixItem) list.get(position)).couponItem;
        TextView price = holder.itemView.findViewById(R.id.item_coupon_price);
        price.setText("￥" + coupon.price);
        // The price colour comes from ChangeUtils rather than the layout, like the other price and
        // points texts in this package; e.g. price "10" shows as "￥10".
        ChangeUtils.setTextColor(price);
        ((TextView) holder.itemView.findViewById(R.id.item_coupon_title)).setText(coupon.title);
        ((TextView) holder.itemView.findViewById(R.id.item_coupon_condition)).setText("满" + coupon.actual_price + "元可用");
        ((TextView) holder.itemView.findViewById(R.id.item_coupon_time)).setText(list.get(position) instanceof CouponFiveItem
                ? coupon.integral + "积分" : "已兑完");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed type 61 for all rows.
        return 61;
    }
}
