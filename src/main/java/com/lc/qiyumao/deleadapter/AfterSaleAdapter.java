/*
 * A vlayout delegate adapter that shows one row per after-sale request in a linear layout. Each
 * row shows the goods name, the kind of request with its amount, and a coloured status. Tapping a
 * row opens RefundDetailsActivity with that request. The list is held by reference, so the owner
 * must call the notify methods after changing it.
 */
package com.lc.qiyumao.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.qiyumao.R;
import com.lc.qiyumao.activity.RefundDetailsActivity;
import com.lc.qiyumao.entity.AfterSalesList;
import com.lc.qiyumao.utils.ChangeUtils;

import java.util.List;

/**
 * The after-sale requests, one row each; a row opens its details.
 */
public class AfterSaleAdapter extends DelegateAdapter.Adapter<AfterSaleAdapter.ViewHolder> {

    /**
     * Used to inflate the rows and to start the details screen.
     */
    private Activity activity;
    /**
     * The caller's list itself, not a copy; rows read it on every bind.
     */
    public List<AfterSalesList.AfterSale> list;

    public AfterSaleAdapter(Activity activity, List<AfterSalesList.AfterSale> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A plain vertical list with one column.
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_after_sale, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final AfterSalesList.AfterSale item = list.get(position);
        // When goods_name is empty, the title falls back to a label followed by order_goods_id.
        holder.title.setText(TextUtils.isEmpty(item.goods_name) ? "订单商品 " + item.order_goods_id : item.goods_name);
        // Type "1" shows the refund-only label and any other type the return-and-refund label. For
        // example, type "2" with amount 19.90 shows the return-and-refund label followed by two
        // spaces and ¥19.90.
        holder.money.setText((item.type.equals("1") ? "仅退款" : "退货退款") + "  ¥" + item.refund_amount);
        holder.status.setText(item.status_name);
        // Recolours the status text through ChangeUtils after it is set.
        ChangeUtils.setTextColor(holder.status);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole request travels as the afterSale extra, so AfterSale must be
                // Serializable or Parcelable.
                activity.startActivity(new Intent(activity, RefundDetailsActivity.class).putExtra("afterSale", item));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports 21, so all rows share one holder layout and are recycled among
        // themselves.
        return 21;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView title, money, status;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.after_sale_title);
            money = itemView.findViewById(R.id.after_sale_money);
            status = itemView.findViewById(R.id.after_sale_status);
        }
    }
}
