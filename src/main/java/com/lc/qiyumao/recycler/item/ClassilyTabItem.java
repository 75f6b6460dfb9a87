package com.lc.qiyumao.recycler.item;

import com.lc.qiyumao.view.ClassilyTabView;

import java.util.ArrayList;
import java.util.List;

/**
 * The tabs of a ClassilyTabView and what a tab click does.
 */
public class ClassilyTabItem {
    public List<ClassilyItem> list = new ArrayList<>();
    public ClassilyTabView.OnItemClickCallBack onItemClickCallBack;
}
