package com.lc.qiyumao.entity;

/**
 * Answer of the invite poster, read with JsonUtil: data.combination is the poster image's path.
 */
public class InvokeUrl {
    public int code;
    public String message;
    public Data data;

    public static class Data {
        public String combination;
    }
}
