package com.lc.qiyumao.view.flowlayout;

import android.view.View;

import java.util.List;

/**
 * Makes the tag views of a MyTagFlowLayout from a list.
 */
public abstract class MyTagAdapter<T> {

    private final List<T> datas;

    public MyTagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    /**
     * The view of the tag at position (type is always 0: one kind of tag).
     */
    public abstract View getView(MyFlowLayout parent, int position, T t, int type);
}
