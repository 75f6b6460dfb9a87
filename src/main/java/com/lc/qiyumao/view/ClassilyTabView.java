package com.lc.qiyumao.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lc.qiyumao.R;
import com.lc.qiyumao.recycler.item.ClassilyItem;
import com.lc.qiyumao.recycler.item.ClassilyTabItem;
import com.lc.qiyumao.utils.ChangeUtils;

/**
 * A row of category tabs that scrolls sideways; the selected one is in the main colour and a tap
 * selects a tab and tells the item's callback.
 */
public class ClassilyTabView extends HorizontalScrollView {

    public interface OnItemClickCallBack {
        void onItemClick(ClassilyItem classilyItem);
    }

    private LinearLayout tabs;

    public ClassilyTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabs = new LinearLayout(context);
        tabs.setGravity(Gravity.CENTER_VERTICAL);
        addView(tabs, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * The title bar above the tabs: the tabs take its background so the two read as one bar.
     */
    public void setRoot(RelativeLayout root) {
        Drawable background = root.getBackground();
        if (background != null && background.getConstantState() != null) {
            setBackground(background.getConstantState().newDrawable().mutate());
        }
    }

    /**
     * Shows the item's tabs and selects the one with selectedId, as if it were tapped.
     */
    public void load(final ClassilyTabItem item, String selectedId) {
        tabs.removeAllViews();
        for (final ClassilyItem classilyItem : item.list) {
            TextView tab = new TextView(getContext());
            tab.setText(classilyItem.title);
            tab.setTag(classilyItem);
            tab.setGravity(Gravity.CENTER);
            int padding = (int) (14 * getResources().getDisplayMetrics().density);
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(item, classilyItem);
                }
            });
            tabs.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        for (ClassilyItem classilyItem : item.list) {
            if (classilyItem.id.equals(selectedId)) {
                select(item, classilyItem);
            }
        }
    }

    private void select(ClassilyTabItem item, ClassilyItem selected) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            if (tab.getTag() == selected) {
                ChangeUtils.setTextColor(tab);
            } else {
                tab.setTextColor(getResources().getColor(R.color.b28));
            }
        }
        if (item.onItemClickCallBack != null) {
            item.onItemClickCallBack.onItemClick(selected);
        }
    }
}
