package com.lc.qiyumao.recycler.item;

/**
 * A picture of an after-sale form; without path it is the "add a picture" slot.
 */
public class ButtonVideoItem {
    public String path;
}
