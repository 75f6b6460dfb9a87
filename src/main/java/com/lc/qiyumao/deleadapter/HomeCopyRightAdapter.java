/*
 * Provides a one-row vlayout section that inflates the home_copyright layout. Tapping its
 * container starts ShopIdentificationActivity. The adapter holds no data, and the Activity given
 * to the constructor serves both for inflating and as the Intent's context.
 */
package com.lc.qiyumao.deleadapter;

import android.app.Activity;
import android.content.Intent;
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
import com.lc.qiyumao.activity.ShopIdentificationActivity;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class HomeCopyRightAdapter extends DelegateAdapter.Adapter<HomeCopyRightAdapter.ViewHolder> {

    private Activity activity;
    /**
     * The LinearLayoutHelper is created once in the constructor and returned from every
     * onCreateLayoutHelper call, so the section always uses the same helper instance.
     */
    private LayoutHelper layoutHelper;
    public HomeCopyRightAdapter(Activity activity) {

        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.home_copyright, parent, false)));


    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // The listener is set on every bind. Because there is only one row, a re-bind just
        // replaces it with an identical listener.
        holder.mHomeCopyright.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, ShopIdentificationActivity.class));
            }
        });

    }

    @Override
    public int getItemCount() {
        // The count is fixed at one, so onBindViewHolder only ever sees position 0, and it ignores
        // that value.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 9 keeps this footer's holders apart from the types the other home adapters use.
        return 9;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.home_copyright)
        LinearLayout mHomeCopyright;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

        }
    }

}
