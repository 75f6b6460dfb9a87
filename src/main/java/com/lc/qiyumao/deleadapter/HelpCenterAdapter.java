/*
 * Shows help-center sections as a vertical list inside a vlayout DelegateAdapter, with one row for
 * each entry of the list given to the constructor. Each row shows the section title and holds a
 * nested MyRecyclerview. That nested list's adapter, HelpCenterContentView, lists the section's
 * articles. All nested lists share the RecycledViewPool passed in, so article rows scrolled out of
 * one section can be reused in another.
 */
package com.lc.qiyumao.deleadapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.qiyumao.R;
import com.lc.qiyumao.entity.HelpCenterList;
import com.lc.qiyumao.view.MyRecyclerview;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class HelpCenterAdapter extends DelegateAdapter.Adapter<HelpCenterAdapter.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;
    private RecyclerView.RecycledViewPool recycledViewPool;
    /**
     * The list is held by reference, not copied, and getItemCount reads its size. Changes to the
     * caller's list show up only after this adapter is notified.
     */
    private List<HelpCenterList.ResultBean> wntjItem;

    public HelpCenterAdapter(Activity activity, List<HelpCenterList.ResultBean> wntjItem , RecyclerView.RecycledViewPool rec) {
        this.activity = activity;
        this.recycledViewPool = rec;
        layoutHelper = new LinearLayoutHelper();
        this.wntjItem = wntjItem;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated row is passed through ScaleScreenHelperFactory's loadViewGroup before the
        // holder is built, so the holder binds its views from the group that call returns.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.help_center, parent, false)));


    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final HelpCenterList.ResultBean section = this.wntjItem.get(position);
        holder.tv1.setText(section.title);
        // Every bind sets a fresh vertical LinearLayoutManager and a new HelpCenterContentView. A
        // recycled row therefore drops the previous section's articles instead of showing stale
        // ones.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.recyclerview.setLayoutManager(linearLayoutManager);
        holder.recyclerview.setRecycledViewPool(recycledViewPool);
        holder.recyclerview.setAdapter(new HelpCenterContentView(activity,section.article));


    }

    @Override
    public int getItemCount() {
        return wntjItem.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every section row returns type 1, so all section rows share one holder type within the
        // DelegateAdapter.
        return 1;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.help_center_tv1)
        TextView tv1;
        @BindView(R.id.help_center_reclist)
        MyRecyclerview recyclerview;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

        }
    }

}
