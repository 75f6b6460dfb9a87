package com.lc.qiyumao.recycler.item;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of home tiles.
 */
public class NewHomeSmallBean {
    public List<NewHomeBannerBean> list = new ArrayList<>();
}
