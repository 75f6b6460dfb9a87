/*
 * Backs a row of four fixed goods-list tabs. index marks the selected tab: it is drawn with a
 * visible underline and black text, and the other tabs have a hidden line and gray text. A tap
 * reports "类型选择" with the tab position, and the caller must call setIndex to move the highlight.
 */
package com.lc.kefu.ui;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.kefu.CustomListen;
import com.zld.gate_tablet_face.websocketlib.R;

import java.util.ArrayList;

public class GoodsPopTypeAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<String> typeList = new ArrayList<>();
    private CustomListen customListen;
    /**
     * Starts at 0, so the first tab is highlighted until setIndex is called; no range check is
     * made.
     */
    private int index = 0;

    public GoodsPopTypeAdapter(Context context, CustomListen customListen) {
        this.context = context;
        this.customListen = customListen;
        typeList.add("已买到");
        typeList.add("浏览");
        typeList.add("关注");
        typeList.add("购物车");
    }

    /**
     * Redraws all tabs so the old selection loses its highlight and the new one gains it.
     */
    public void setIndex(int index) {
        this.index = index;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return typeList.size();
    }

    @Override
    public String getItem(int position) {
        return typeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated on every call, and convertView is ignored; with four items this
        // costs little.
        convertView = LayoutInflater.from(context).inflate(R.layout.goods_type_item, parent, false);
        LinearLayout type_click = convertView.findViewById(R.id.type_click);
        TextView type_line = convertView.findViewById(R.id.type_line);
        TextView type_name = convertView.findViewById(R.id.type_name);
        type_name.setText(typeList.get(position));
        if (index == position) {
            type_line.setVisibility(View.VISIBLE);
            type_name.setTextColor(ContextCompat.getColor(context, R.color.com_text_black));
        } else {
            // INVISIBLE rather than GONE keeps the line's space, so tab heights don't change with
            // selection.
            type_line.setVisibility(View.INVISIBLE);
            type_name.setTextColor(ContextCompat.getColor(context, R.color.com_text_gray));
        }
        type_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is sent both as the index and as the payload object.
                customListen.transactProcess(position, "类型选择", position);
            }
        });
        return convertView;
    }
}
