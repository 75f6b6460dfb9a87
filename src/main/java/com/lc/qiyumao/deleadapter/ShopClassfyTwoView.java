/*
 * Turns the titles of item.list into one text cell each, laid out three per row by a
 * GridLayoutHelper, view type 74, centred and with padding removed.
 */
package com.lc.qiyumao.deleadapter;

import android.app.Activity;
import android.view.Gravity;
import android.widget.TextView;

import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.lc.qiyumao.recycler.item.ClassilyItem;
import com.lc.qiyumao.recycler.item.ShopClassfyTwoItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The sub categories of a top category, three to a row.
 */
public class ShopClassfyTwoView extends ShopClassfyRowView {

    public ShopClassfyTwoView(Activity activity, ShopClassfyTwoItem item) {
        super(activity, titles(item.list), new GridLayoutHelper(3), 74);
    }

    /**
     * Keeps the order of the list; an empty list gives a section with no cells.
     */
    private static List<String> titles(List<ClassilyItem> list) {
        List<String> titles = new ArrayList<>();
        for (ClassilyItem classilyItem : list) {
            titles.add(classilyItem.title);
        }
        return titles;
    }

    @Override
    protected void style(TextView textView) {
        textView.setGravity(Gravity.CENTER);
        // Zeroes whatever padding the shared row layout gives its text.
        textView.setPadding(0, 0, 0, 0);
    }
}
