/*
 * Shows a list of items as ViewPager pages with a dot per item. Looping comes from an adapter that
 * repeats the list LOOP_COPIES times and starts in the middle; real turns any pager position into
 * a list index for binding, the dots and the relayed page events. setPages builds the adapter and
 * dots from settings made before it, and a self-reposting Runnable turns the page until it is
 * removed.
 */
package com.lc.qiyumao.view.homebanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A pager of banner pages with a row of dots. When it loops, the pages go round (the pager holds many
 * copies) and listeners hear the index in the list; unless stopped, it turns on by itself every few seconds.
 */
public class HomeBannerView<T> extends FrameLayout {

    /**
     * With 3 items the pager holds 1500 pages and starts at 750, which real maps to item 0.
     */
    private static final int LOOP_COPIES = 500;
    private static final long AUTO_LOOP_DELAY = 3000;

    private ViewPager viewPager;
    private LinearLayout indicator;
    private List<T> data = new ArrayList<>();
    private List<ViewPager.OnPageChangeListener> listeners = new ArrayList<>();
    private int unselectedRes, selectedRes;
    private int[] indicatorPadding = new int[4];
    private boolean canLoop = true;
    private boolean canAutoLoop = true;

    /**
     * Moves one page on and posts itself again, so one post keeps the banner turning every 3 s.
     */
    private Runnable autoLoop = new Runnable() {
        @Override
        public void run() {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            postDelayed(this, AUTO_LOOP_DELAY);
        }
    };

    public HomeBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Listeners get the list index, not the pager position; offsets pass as they are.
                for (ViewPager.OnPageChangeListener l : listeners) {
                    l.onPageScrolled(real(position), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                showIndicator(real(position));
                for (ViewPager.OnPageChangeListener l : listeners) {
                    l.onPageSelected(real(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                for (ViewPager.OnPageChangeListener l : listeners) {
                    l.onPageScrollStateChanged(state);
                }
            }
        });
    }

    /**
     * Read whenever a page is selected, so a change made after setPages shows only at the next
     * turn.
     */
    public void setIndicatorRes(int unselectedRes, int selectedRes) {
        this.unselectedRes = unselectedRes;
        this.selectedRes = selectedRes;
    }

    /**
     * Applied only as setPages makes the dots, so call it before setPages.
     */
    public void setIndicatorPadding(int left, int top, int right, int bottom) {
        indicatorPadding = new int[]{left, top, right, bottom};
    }

    public void setIndicatorVisible(boolean visible) {
        indicator.setVisibility(visible ? VISIBLE : GONE);
    }

    public void addPageChangeListener(ViewPager.OnPageChangeListener listener) {
        listeners.add(listener);
    }

    /**
     * Read by the adapter's getCount and by setPages; set it before setPages.
     */
    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    public void setIsCanAutoLoop(boolean canAutoLoop) {
        this.canAutoLoop = canAutoLoop;
        // Any pending turn is removed first, so repeated calls never leave two queued. A single
        // item never turns.
        removeCallbacks(autoLoop);
        if (canAutoLoop && data.size() > 1) {
            postDelayed(autoLoop, AUTO_LOOP_DELAY);
        }
    }

    /**
     * Shows the items, each on a page made by the creator's holder; a transformer (may be null) animates
     * the turn of the pages.
     */
    public void setPages(List<T> pages, final MYHolderCreator<? extends MYViewHolder<T>> creator, int offscreenPageLimit,
                         boolean reverseDrawingOrder, ViewPager.PageTransformer transformer) {
        // Null pages are taken as an empty list, which shows no page and no dot.
        data = pages == null ? new ArrayList<T>() : pages;
        viewPager.setOffscreenPageLimit(offscreenPageLimit);
        viewPager.setPageTransformer(reverseDrawingOrder, transformer);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Looping needs at least two items; otherwise there is one page per item.
                return loops() ? data.size() * LOOP_COPIES : data.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as its key.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A new holder and view are made for each page shown; nothing is reused after
                // destroyItem.
                MYViewHolder<T> holder = creator.createViewHolder();
                View page = holder.createView(getContext());
                holder.onBind(getContext(), real(position), data.get(real(position)));
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        indicator.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(indicatorPadding[0], indicatorPadding[1], indicatorPadding[2], indicatorPadding[3]);
            indicator.addView(dot);
        }
        // The start is a multiple of the list size, so the first page shown is item 0 either way.
        viewPager.setCurrentItem(loops() ? data.size() * (LOOP_COPIES / 2) : 0, false);
        showIndicator(0);
        setIsCanAutoLoop(canAutoLoop);
    }

    private boolean loops() {
        return canLoop && data.size() > 1;
    }

    private int real(int position) {
        // Guards the modulo against an empty list; without looping, positions are already below
        // the size and come back unchanged.
        return data.isEmpty() ? 0 : position % data.size();
    }

    private void showIndicator(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            ((ImageView) indicator.getChildAt(i)).setImageResource(i == position ? selectedRes : unselectedRes);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the auto turn so the Runnable no longer reposts once the view leaves the window.
        removeCallbacks(autoLoop);
        super.onDetachedFromWindow();
    }
}
