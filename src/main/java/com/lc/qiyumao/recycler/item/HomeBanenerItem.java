package com.lc.qiyumao.recycler.item;

/**
 * One page of the home banner: a goods item and the shop selling it.
 */
public class HomeBanenerItem {
    public String goods_id;
    public String title;
    public String store_name;
    public String file;
}
