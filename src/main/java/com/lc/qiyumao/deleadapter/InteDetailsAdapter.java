/*
 * Lists points lines as item_integral_details rows in a vertical vlayout section. The holder
 * caches the title, time and points views, and each bind copies the line's title, create_time and
 * integral strings into them. The colour of the points depends on the line's type: "0" takes the
 * ChangeUtils colour, and every other value takes the b28 colour resource.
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
import com.lc.qiyumao.entity.IntegralDetailBean;
import com.lc.qiyumao.utils.ChangeUtils;

import java.util.List;

/**
 * One row per points line: what for, when, and the points (earned in the main colour).
 */
public class InteDetailsAdapter extends DelegateAdapter.Adapter<InteDetailsAdapter.ViewHolder> {

    private Activity activity;
    /**
     * Held by reference; its size is the row count.
     */
    public List<IntegralDetailBean.DataBean> info;

    public InteDetailsAdapter(Activity activity, List<IntegralDetailBean.DataBean> info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_integral_details, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        IntegralDetailBean.DataBean item = info.get(position);
        holder.title.setText(item.title);
        holder.time.setText(item.create_time);
        // The points string is shown as given, with no sign or unit added.
        holder.integral.setText(item.integral);
        // "0".equals also handles a null type, which falls to the else branch. Both branches set a
        // colour, so a recycled row never keeps the colour of the line it showed before.
        if ("0".equals(item.type)) {
            ChangeUtils.setTextColor(holder.integral);
        } else {
            holder.integral.setTextColor(activity.getResources().getColor(R.color.b28));
        }
    }

    @Override
    public int getItemCount() {
        return info.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed type 2 for all rows.
        return 2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title, time, integral;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.item_integral_details_title);
            time = itemView.findViewById(R.id.item_integral_details_time);
            integral = itemView.findViewById(R.id.item_integral_details_integral);
        }
    }
}
