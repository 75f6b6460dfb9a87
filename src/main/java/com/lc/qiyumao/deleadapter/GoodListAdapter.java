/*
 * Shows goods as rows of one vertical vlayout section whose helper is built once. Each row is
 * inflated and passed through ScaleScreenHelperFactory.loadViewGroup before the holder caches its
 * picture, title, price and cut-price views. A bind loads the thumbnail, sets the title and the
 * price after "¥", and shows the cut price only when it is not empty. It also gives the row a
 * click that opens GoodDeatilsActivity with the good's id. The list is public and read live by the
 * count and bind.
 */
package com.lc.qiyumao.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.qiyumao.R;
import com.lc.qiyumao.activity.GoodDeatilsActivity;
import com.lc.qiyumao.entity.GoodItem;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * Goods rows: picture, title, price (and the bargain price when there is one); a tap opens the goods.
 */
public class GoodListAdapter extends DelegateAdapter.Adapter<GoodListAdapter.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;
    public List<GoodItem> list;

    public GoodListAdapter(Activity activity, List<GoodItem> list) {
        this.activity = activity;
        this.list = list;
        // The 1 is passed to vlayout's LinearLayoutHelper as its divider height between rows.
        layoutHelper = new LinearLayoutHelper(1);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // loadViewGroup runs on the whole inflated row before the holder looks up its children, so
        // the holder finds the views as that helper leaves them.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_good_list, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final GoodItem item = list.get(position);
        GlideLoader.getInstance().get(activity, item.thumb_img, holder.pic);
        holder.title.setText(item.title);
        holder.price.setText("¥" + item.shop_price);
        // Set both ways on every bind because holders are recycled: a good without cut_price must
        // hide the view an earlier good left visible. isEmpty treats null and "" alike.
        holder.cutPrice.setVisibility(TextUtils.isEmpty(item.cut_price) ? View.GONE : View.VISIBLE);
        // Filled even when hidden; good_cut_price is a format string that takes cut_price as its
        // argument.
        holder.cutPrice.setText(activity.getString(R.string.good_cut_price, item.cut_price));
        // A fresh listener per bind captures this row's item, so a recycled row opens the good it
        // now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodDeatilsActivity.StartActivity(activity, item.id);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed type 11 for all rows.
        return 11;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView pic;
        TextView title;
        TextView price;
        TextView cutPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            pic = itemView.findViewById(R.id.good_list_pic);
            title = itemView.findViewById(R.id.good_list_title);
            price = itemView.findViewById(R.id.good_list_price);
            cutPrice = itemView.findViewById(R.id.good_list_cut_price);
        }
    }
}
