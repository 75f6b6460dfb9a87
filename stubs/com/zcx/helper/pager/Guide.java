/*
 * Stand-in for the helper library's Guide pager (com.zcx.helper), which no registry serves: a
 * ViewPager over the guide's pages that reports when the user is done with the last one.
 * Written from the app's callers; only what they use.
 */
package com.zcx.helper.pager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class Guide extends ViewPager {

    public interface OnEndListener {
        void onEnd();
    }

    protected final List<View> pages = new ArrayList<>();

    private OnEndListener onEndListener;

    private int dragStart = -1;

    public Guide(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Swiping on past the last page ends the guide.
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == SCROLL_STATE_DRAGGING) {
                    dragStart = getCurrentItem();
                } else if (state == SCROLL_STATE_IDLE) {
                    if (dragStart == pages.size() - 1 && getCurrentItem() == dragStart) {
                        end();
                    }
                    dragStart = -1;
                }
            }
        });
    }

    public void addPage(View page) {
        pages.add(page);
        getAdapter().notifyDataSetChanged();
    }

    public void setOnEndListener(OnEndListener onEndListener) {
        this.onEndListener = onEndListener;
    }

    /**
     * Tells the listener that the guide is over.
     */
    protected void end() {
        if (onEndListener != null) {
            onEndListener.onEnd();
        }
    }
}
