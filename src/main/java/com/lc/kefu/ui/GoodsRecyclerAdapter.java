/*
 * Binds store goods to list rows, showing name, price prefixed with "￥" and an image loaded by
 * Picasso from the item's file. Tapping a row reports "发送商品" with that item's goods_id to the
 * listener. setArrayList copies the given items into the adapter's own list, so later changes to
 * the caller's list show only after another call.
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

public class GoodsRecyclerAdapter extends RecyclerView.Adapter<GoodsRecyclerAdapter.GoodsViewHolder> {
    private Context context;
    public ArrayList<StroeGoodsListModle.StroeGoodsModle> arrayList = new ArrayList<>();
    public CustomListen customListen;
    /**
     * These fields are overwritten on every bind and end up holding the views of whichever row was
     * bound last.
     */
    private ImageView goods_img;
    private TextView goods_name, goods_price;

    public GoodsRecyclerAdapter(Context context, CustomListen customListen) {
        this.context = context;
        this.customListen = customListen;
    }

    public void setArrayList(ArrayList<StroeGoodsListModle.StroeGoodsModle> arrayList) {
        // Clear then addAll keeps this adapter's own list object while taking the caller's
        // contents.
        this.arrayList.clear();
        this.arrayList.addAll(arrayList);
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GoodsViewHolder(LayoutInflater.from(context).inflate(R.layout.goods_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final GoodsViewHolder holder, final int position) {
        holder.getView(R.id.goods_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time to read the row's goods_id at click
                // time.
                customListen.transactProcess(position, "发送商品", arrayList.get(position).goods_id);
            }
        });
        goods_img = holder.getView(R.id.goods_img);
        goods_name = holder.getView(R.id.goods_name);
        goods_price = holder.getView(R.id.goods_price);
        goods_name.setText(arrayList.get(position).goods_name);
        // Price is shown as "￥" followed by the raw price value, e.g. 12.5 gives "￥12.5".
        goods_price.setText("￥" + arrayList.get(position).price);
        Picasso.with(context).load(arrayList.get(position).file).into(goods_img);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class GoodsViewHolder extends RecyclerView.ViewHolder {
        private SparseArray<View> mViews = new SparseArray<View>();
        private View itemViews;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            this.itemViews = itemView;
        }

        /**
         * Finds the view by id on the row and casts it to whatever type the caller assigns; a
         * wrong type fails with ClassCastException at the caller.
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
