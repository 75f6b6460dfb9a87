/*
 * Holds the banner entries. While the list is empty, the home page leaves out the hot block.
 */
package com.lc.qiyumao.recycler.item;

import java.util.ArrayList;
import java.util.List;

public class HotHotItem {
    public List<HomeBanenerItem> homeBanenerItems = new ArrayList<>();
}
