package com.lc.qiyumao.recycler.item;

import java.util.ArrayList;
import java.util.List;

/**
 * The sub categories under a ShopClassfyOneItem.
 */
public class ShopClassfyTwoItem {
    public List<ClassilyItem> list = new ArrayList<>();
}
