/*
 * A reply with code and message, and a data part holding pay_points and usable_money as strings.
 */
package com.lc.qiyumao.entity;

public class MyMywalletModle {
    public int code;
    public String message;
    public DataBean data;

    public static class DataBean {
        public String pay_points;
        public String usable_money;
    }
}
