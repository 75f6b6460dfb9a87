package com.lc.kefu.modle;

/**
 * One key of the emoji panel: an emoji ("[微笑]" and its picture), "删除" (delete) or "" (empty).
 */
public class EmojModle {

    public String key;

    public int value;

    public EmojModle(String key, int value) {
        this.key = key;
        this.value = value;
    }
}
