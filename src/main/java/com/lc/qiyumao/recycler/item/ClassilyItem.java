package com.lc.qiyumao.recycler.item;

/**
 * One choice of a category list (brand classification, main project): its id and its title.
 */
public class ClassilyItem {
    public String id;
    public String title;
}
