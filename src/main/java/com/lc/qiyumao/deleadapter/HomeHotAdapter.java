/*
 * Shows one home-page row: a HomeBannerView of hot items, with two text lines for the item's title
 * and store name. The texts start from the first item. After that, each page selection rewrites
 * them from the item at the selected position. Banner pages come from Banner3ViewHolder instances
 * supplied through MYHolderCreator. All data comes from the HotHotItem given to the constructor,
 * and the row count is fixed at 1.
 */
package com.lc.qiyumao.deleadapter;

import android.app.Activity;
import android.support.v4.view.ViewPager;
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
import com.lc.qiyumao.adapter.Banner3ViewHolder;
import com.lc.qiyumao.recycler.item.HotHotItem;
import com.lc.qiyumao.view.homebanner.HomeBannerView;
import com.lc.qiyumao.view.homebanner.MYHolderCreator;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class HomeHotAdapter extends DelegateAdapter.Adapter<HomeHotAdapter.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Holds homeBanenerItems, which is read on every bind and on every page change.
     */
    private HotHotItem hot;

    public HomeHotAdapter(Activity activity, HotHotItem hot) {

        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.hot = hot;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.home_hwtj_item, parent, false)));


    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // The texts are seeded from item 0 so they are filled before any page is selected. From
        // then on the page listener keeps them in step with the banner.
        holder.mHdtjItemGoodname.setText(hot.homeBanenerItems.get(0).title);
        holder.mHdtjItemShopname.setText(hot.homeBanenerItems.get(0).store_name);
        holder.mzBannerView.setIndicatorRes(R.drawable.shape_unseleceted3, R.drawable.shape_seleceted3);
        // The left and right indicator padding of 15 each goes through getWidthHeight, while top
        // and bottom stay at 0.
        holder.mzBannerView.setIndicatorPadding(ScaleScreenHelperFactory.getInstance().getWidthHeight(15), 0, ScaleScreenHelperFactory.getInstance().getWidthHeight(15), 0);
        // onPageSelected uses its position directly as an index into homeBanenerItems, so pages
        // must map one-to-one onto that list. For example, with 3 items, selecting page 2 shows
        // item 2's title and store name.
        holder.mzBannerView.addPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                holder.mHdtjItemGoodname.setText(hot.homeBanenerItems.get(position).title);
                holder.mHdtjItemShopname.setText(hot.homeBanenerItems.get(position).store_name);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A single page must not loop
        if (hot.homeBanenerItems!=null&&hot.homeBanenerItems.size() == 1) {
            holder.mzBannerView.setCanLoop(false);
        }
        // setPages receives the same list that the page listener indexes. The creator returns a
        // new Banner3ViewHolder on each call, so no two pages share a page holder.
        holder.mzBannerView.setPages(hot.homeBanenerItems, new MYHolderCreator<Banner3ViewHolder>() {
            @Override
            public Banner3ViewHolder createViewHolder() {
                return new Banner3ViewHolder();
            }
        }, 3,false,null);
        holder.mzBannerView.setIndicatorVisible(true);
        holder.mHdtjItemMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Auto-loop is switched off after the pages are set, and this happens again on every bind.
        holder.mzBannerView.setIsCanAutoLoop(false);


    }

    @Override
    public int getItemCount() {
        // There is always exactly one banner row, so the position passed to onBindViewHolder is
        // never used.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 5 keeps this banner row's holders apart from the view types of the other home
        // sections.
        return 5;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.hdtj_item_bannerview)
        HomeBannerView mzBannerView;
        @BindView(R.id.hdtj_item_more)
        RelativeLayout mHdtjItemMore;
        @BindView(R.id.hdtj_item_goodname)
        TextView mHdtjItemGoodname;
        @BindView(R.id.hdtj_item_shopname)
        TextView mHdtjItemShopname;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

        }
    }

}
