/*
 * Holds a page of GoodItem entries under a ClssfyImageItem header, with paging counters; list
 * starts empty, not null.
 */
package com.lc.qiyumao.entity;

import com.lc.qiyumao.recycler.item.ClssfyImageItem;

import java.util.ArrayList;
import java.util.List;

public class CutListItem {
    public ClssfyImageItem clssfyImageItem;
    public int total;
    public int per_page;
    public int current_page;
    public List<GoodItem> list = new ArrayList<>();
}
