package com.lc.qiyumao.entity;

/**
 * A points good: integral is its price in points, money what is paid on top.
 */
public class IntegralGoodInfo {
    public int code;
    public String message;
    public String url;
    public String integral_id;
    public String title;
    public String file;
    public String integral;
    public String money;
    public int stock;
    public String content;
}
