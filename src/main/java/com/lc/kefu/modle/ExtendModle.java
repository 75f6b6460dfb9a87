package com.lc.kefu.modle;

/**
 * One key of the chat's extension panel: its name ("相机", "相册", "订单", "商品") and icon.
 */
public class ExtendModle {

    public String name;

    public int icon;

    public ExtendModle(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }
}
