/*
 * Shows one home-page row of five service entries and attaches a click action to each entry on
 * every bind. lin1, lin2, lin3 and lin5 open WebActivity1, each with a fixed title and web page
 * address. lin4 instead starts SearchResultActivity with fixed search extras. The Context passed
 * to the constructor serves both to inflate the row and to start these activities.
 */
package com.lc.qiyumao.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.qiyumao.R;
import com.lc.qiyumao.activity.SearchResultActivity;
import com.lc.qiyumao.activity.WebActivity1;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class HomeMyServiceAdapter extends DelegateAdapter.Adapter<HomeMyServiceAdapter.ViewHolder> {
    /**
     * The helper is created once in the constructor and returned from every onCreateLayoutHelper
     * call.
     */
    private LayoutHelper layoutHelper;
    private Context context;

    public HomeMyServiceAdapter(Context context) {
        layoutHelper = new LinearLayoutHelper();
        this.context = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.homemyservice_layout, parent, false)));
    }

    /**
     * pos is ignored. With a single row, every bind sets the same five listeners and replaces any
     * left from an earlier bind.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int pos) {
        holder.lin1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity1.startActivitys(context, "私人医生", "https://health.shop.example/home/pridoc/pridoc_list.html");
            }
        });
        holder.lin2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity1.startActivitys(context, "找医院", "https://health.shop.example/home/index/index.html");
            }
        });
        holder.lin3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity1.startActivitys(context, "门诊缴费", "https://health.shop.example/home/search/drugs_list.html");
            }
        });
        holder.lin4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extras are fixed: status 0, goods_classify_id as the string "2259", classify
                // 1, type 0 and an empty goods_name. Every tap therefore opens the same search.
                // SearchResultActivity must read goods_classify_id as a String and the other three
                // numbers as ints, or it gets the default values.
                context.startActivity(new Intent(context, SearchResultActivity.class)
                        .putExtra("status", 0)
                        .putExtra("goods_classify_id", "2259")
                        .putExtra("classify", 1)
                        .putExtra("type", 0)
                        .putExtra("goods_name", ""));
            }
        });
        holder.lin5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity1.startActivitys(context, "就医服务", "https://health.shop.example/home/doctor/doctor_list.html");
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is fixed at 1. Unlike the other home adapters here, this class does not
        // override getItemViewType, so its row uses whatever type the base adapter returns.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lin1)
        LinearLayout lin1;
        @BindView(R.id.lin2)
        LinearLayout lin2;
        @BindView(R.id.lin3)
        LinearLayout lin3;
        @BindView(R.id.lin4)
        LinearLayout lin4;
        @BindView(R.id.lin5)
        LinearLayout lin5;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
