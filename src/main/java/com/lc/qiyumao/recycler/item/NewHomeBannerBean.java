package com.lc.qiyumao.recycler.item;

/**
 * A home tile: picture, title, the screen it opens (name) and whether that screen needs a login.
 */
public class NewHomeBannerBean {
    public String img;
    public String title;
    public String name;
    public boolean is_lgn;
}
