/*
 * Supplies a single-row section for a vlayout delegate list: one item whose three entries each
 * open an in-app web page with a fixed title and address. The row layout is inflated, passed
 * through the screen scaling helper and wrapped in a holder that binds its three entries by id.
 * Click listeners are then attached on every bind.
 */
package com.lc.qiyumao.deleadapter;

import android.content.Context;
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
import com.lc.qiyumao.activity.WebActivity1;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class HomeServiceAdapter extends DelegateAdapter.Adapter<HomeServiceAdapter.ViewHolder> {

    private LayoutHelper layoutHelper;
    private Context context;

    public HomeServiceAdapter(Context context) {
        this.context = context;
        // Created once per adapter and returned by onCreateLayoutHelper on every call, so the
        // section always uses this same helper.
        layoutHelper = new LinearLayoutHelper();
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false leaves attaching to the RecyclerView; the cast assumes
        // the layout's root is a ViewGroup, which the scaling helper takes.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.myservice_layout, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Listeners are set on each bind rather than in the holder, so a recycled holder simply
        // has them replaced; none of them depends on position, only on the adapter's context.
        holder.service_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebActivity1.startActivitys(context,"我的私人医生","https://medical.example/home/my/mydoctor.html");
            }
        });
        holder. service_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebActivity1.startActivitys(context,"挂号记录","https://medical.example/home/search/orderlist.html");
            }
        });
        holder.service_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebActivity1.startActivitys(context,"我的就诊人","https://medical.example/home/my/patient_list.html");
            }
        });
    }

    @Override
    public int getItemCount() {
        // Fixed at one, so the section shows exactly one row and onBindViewHolder only ever sees
        // position 0.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.service_1)
        LinearLayout service_1;
        @BindView(R.id.service_2)
        LinearLayout service_2;
        @BindView(R.id.service_3)
        LinearLayout service_3;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
