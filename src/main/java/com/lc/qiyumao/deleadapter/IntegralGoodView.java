/*
 * Shows the one IntegralGoodInfo passed to the constructor as a single item_integral_good row. The
 * bind loads the picture with GlideLoader, together with the integral_good mipmap. It then sets
 * the title, the price text from IntegralGoodsAdapter.price, coloured by ChangeUtils, the stock
 * after "库存 ", and the content.
 */
package com.lc.qiyumao.deleadapter;

import android.content.Context;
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
import com.lc.qiyumao.entity.IntegralGoodInfo;
import com.lc.qiyumao.utils.ChangeUtils;
import com.zcx.helper.glide.GlideLoader;

/**
 * The points good on its detail screen: picture, name, price in points (and money), stock, text.
 */
public class IntegralGoodView extends DelegateAdapter.Adapter<IntegralGoodView.ViewHolder> {

    private Context context;
    /**
     * Set only in the constructor; this class has no setter, so a different good needs a new
     * adapter.
     */
    private IntegralGoodInfo info;

    public IntegralGoodView(Context context, IntegralGoodInfo info) {
        this.context = context;
        this.info = info;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_integral_good, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GlideLoader.getInstance().get(info.file, holder.picture, R.mipmap.integral_good);
        holder.title.setText(info.title);
        // Shares the price text with the list rows: integral 500 and money "19.90" give
        // "500积分+19.90元", and integral 100 with money "0" gives "100积分".
        holder.integral.setText(IntegralGoodsAdapter.price(info));
        ChangeUtils.setTextColor(holder.integral);
        // e.g. stock 12 shows as "库存 12".
        holder.stock.setText("库存 " + info.stock);
        holder.content.setText(info.content);
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, whatever info holds.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed type 3.
        return 3;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView picture;
        TextView title, integral, stock, content;

        public ViewHolder(View itemView) {
            super(itemView);
            picture = itemView.findViewById(R.id.item_integral_good_picture);
            title = itemView.findViewById(R.id.item_integral_good_title);
            integral = itemView.findViewById(R.id.item_integral_good_integral);
            stock = itemView.findViewById(R.id.item_integral_good_stock);
            content = itemView.findViewById(R.id.item_integral_good_content);
        }
    }
}
