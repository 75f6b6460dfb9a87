/*
 * Shows goods records as order rows in a RecyclerView. setArrayList copies a new list into the
 * adapter's own arrayList and refreshes everything. onCreateViewHolder inflates order_item_layout,
 * and onBindViewHolder fills in the name, price and picture for one position. Tapping a row's
 * order_click view passes the bound position, the text "发送订单" and that item's goods_id to
 * transactProcess on the CustomListen given to the constructor.
 */
package com.lc.kefu.ui;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.kefu.CustomListen;
import com.lc.kefu.connmodle.StroeGoodsListModle;
import com.squareup.picasso.Picasso;
import com.zld.gate_tablet_face.websocketlib.R;

import java.util.ArrayList;

public class OrderRecyclerAdapter extends RecyclerView.Adapter<OrderRecyclerAdapter.GoodsViewHolder> {

    /**
     * getItemCount and every bind read this list. Direct edits to it show only after a notify
     * call, which setArrayList makes for you.
     */
    public ArrayList<StroeGoodsListModle.StroeGoodsModle> arrayList = new ArrayList<>();
    private Context context;
    public CustomListen customListen;

    public OrderRecyclerAdapter(Context context, CustomListen customListen) {
        this.context = context;
        this.customListen = customListen;
    }

    /**
     * Replaces the list with a copy of the given one. A null argument throws
     * NullPointerException from addAll.
     */
    public void setArrayList(ArrayList<StroeGoodsListModle.StroeGoodsModle> arrayList) {
        this.arrayList.clear();
        this.arrayList.addAll(arrayList);
        notifyDataSetChanged();
    }

    @Override
    public GoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GoodsViewHolder(LayoutInflater.from(context).inflate(R.layout.order_item_layout, parent, false));
    }

    /**
     * These fields are shared by all holders and overwritten on each bind, so they only ever point
     * at the views of the row bound last.
     */
    private TextView goods_name;
    private ImageView goods_img;
    private TextView goods_price;

    @Override
    public void onBindViewHolder(@NonNull GoodsViewHolder holder, final int position) {
        // position is the index at bind time. It is final so the anonymous listener can read it,
        // and it is looked up in arrayList again when the row is clicked.
        holder.getView(R.id.order_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customListen.transactProcess(position, "发送订单", arrayList.get(position).goods_id);
            }
        });
        goods_img = holder.getView(R.id.goods_img);
        goods_name = holder.getView(R.id.goods_name);
        goods_price = holder.getView(R.id.goods_price);
        goods_name.setText(arrayList.get(position).goods_name);
        // The price is appended to a ￥ prefix, so a price of 12.5 shows as ￥12.5.
        goods_price.setText("￥" + arrayList.get(position).price);
        // Picasso loads the item's file address and fills goods_img when the load finishes, not
        // during this call.
        Picasso.with(context).load(arrayList.get(position).file).into(goods_img);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class GoodsViewHolder extends RecyclerView.ViewHolder {
        private SparseArray<View> mViews = new SparseArray<>();
        private View itemViews;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            itemViews = itemView;
        }

        /**
         * Returns the child with viewId, cast to whatever type the caller assigns it to. A wrong
         * type fails with ClassCastException at the caller's assignment.
         */
        public <T extends View> T getView(int viewId) {
            View view = itemViews.findViewById(viewId);
            if (view == null) {
                view = itemViews.findViewById(viewId);
                mViews.put(viewId, view);
            }
            return (T) view;
        }
    }
}
