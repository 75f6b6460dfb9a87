/*
 * Lists the articles of one help-center section, and each row shows the article title inside a
 * clickable layout. A click opens WebActivity with the title and a page address built from the
 * article's article_id. HelpCenterAdapter creates one instance per section row and sets it on that
 * row's nested list.
 */
package com.lc.qiyumao.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.qiyumao.R;
import com.lc.qiyumao.activity.WebActivity;
import com.lc.qiyumao.entity.HelpCenterList;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class HelpCenterContentView extends DelegateAdapter.Adapter<HelpCenterContentView.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * This is the section's article list, held by reference, and its size is the row count.
     */
    private List<HelpCenterList.ResultBean.ArticleBean> wntjItem;

    public HelpCenterContentView(Activity activity, List<HelpCenterList.ResultBean.ArticleBean> wntjItem) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.wntjItem = wntjItem;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.help_center_item2, parent, false)));


    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final HelpCenterList.ResultBean.ArticleBean article = this.wntjItem.get(position);
        holder.tv1.setText(article.title);
        // Every bind sets a new listener that captures the final article, replacing the listener
        // from the holder's previous position. A tap therefore always opens the article now shown.
        holder.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // article_id is appended to the address as text. For example, an article_id of 42
                // makes the query end in article_id=42.
                WebActivity.startActivitys(activity, article.title,"https://shop.example/v2.0/html/article_view?article_id="+article.article_id);
            }
        });

    }

    @Override
    public int getItemCount() {
        return wntjItem.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A RecycledViewPool keeps holders by view type. Type 3 keeps these article holders apart
        // from the section rows' type 1 in the pool that HelpCenterAdapter shares.
        return 3;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.help_center_tv2)
        TextView tv1;
        @BindView(R.id.help_center_rl)
        RelativeLayout rl;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

        }
    }

}
