package com.lc.qiyumao.recycler.item;

/**
 * An advert picture at the head of a list.
 */
public class ClssfyImageItem {
    public String content;
    public String type;
    public String file;
}
