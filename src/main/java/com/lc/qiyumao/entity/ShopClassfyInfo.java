package com.lc.qiyumao.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A store's categories as rows: ShopAllGoodItem, ShopClassfyOneItem, ShopClassfyTwoItem and
 * ShopClassfySingleItem.
 */
public class ShopClassfyInfo {
    public int code;
    public List<Object> list = new ArrayList<>();
}
