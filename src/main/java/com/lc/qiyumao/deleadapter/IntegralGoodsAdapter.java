/*
 * Builds the points home as one vlayout section whose first row is a header and whose later rows
 * are points goods. Position 0 has view type 4 and the item_integral_head layout, which shows
 * payPoints. Every other position has type 5 and the item_integral_goods layout, bound from list
 * at position minus one. The static price() formats a good's cost and is shared with
 * IntegralGoodView. Tapping a goods row starts IntegralGoodDetailsActivity with that good's
 * integral_id.
 */
package com.lc.qiyumao.deleadapter;

import android.app.Activity;
import android.content.Intent;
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
import com.lc.qiyumao.activity.IntegralGoodDetailsActivity;
import com.lc.qiyumao.entity.IntegralGoodInfo;
import com.lc.qiyumao.utils.ChangeUtils;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

/**
 * The points home: the member's points, then one row per points good; a row opens the good.
 */
public class IntegralGoodsAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    /**
     * Shown in the header exactly as given; only the constructor sets it.
     */
    private String payPoints;
    public List<IntegralGoodInfo> list;

    public IntegralGoodsAdapter(Activity activity, String payPoints, List<IntegralGoodInfo> list) {
        this.activity = activity;
        this.payPoints = payPoints;
        this.list = list;
    }

    /**
     * "100积分", or "500积分+19.90元" when money is paid on top.
     */
    public static String price(IntegralGoodInfo good) {
        // money null gives "100积分", and money "0" or "0.00" parses to 0, which also gives "100积分".
        // money "19.90" gives "100积分+19.90元". The null test comes first, so Float.valueOf never
        // sees null. A money that is not a number makes Float.valueOf throw NumberFormatException.
        return good.integral + "积分" + (good.money == null || Float.valueOf(good.money) == 0 ? "" : "+" + good.money + "元");
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity)
                .inflate(viewType == 4 ? R.layout.item_integral_head : R.layout.item_integral_goods, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        // The early return keeps the goods code off the head layout, which lacks the goods views.
        if (position == 0) {
            ((TextView) view.findViewById(R.id.item_integral_head_points)).setText(payPoints);
            return;
        }
        // Offset by one for the header: position 3 reads list.get(2).
        final IntegralGoodInfo good = list.get(position - 1);
        GlideLoader.getInstance().get(good.file, (ImageView) view.findViewById(R.id.item_integral_goods_picture), R.mipmap.integral_good);
        ((TextView) view.findViewById(R.id.item_integral_goods_title)).setText(good.title);
        TextView integral = view.findViewById(R.id.item_integral_goods_integral);
        integral.setText(price(good));
        ChangeUtils.setTextColor(integral);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // integral_id travels under the "integral_order_id" extra key.
                activity.startActivity(new Intent(activity, IntegralGoodDetailsActivity.class).putExtra("integral_order_id", good.integral_id));
            }
        });
    }

    @Override
    public int getItemCount() {
        // One more than the goods, for the header, so an empty list still shows the points.
        return list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 4 : 5;
    }
}
