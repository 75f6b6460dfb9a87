package com.lc.qiyumao.entity;

/**
 * Answer of the distribution info, read with JsonUtil; data.cur is null for a member who is not a
 * distributor.
 */
public class DistriInfomationList {
    public Data data;

    public static class Data {
        public Cur cur;
    }

    public static class Cur {
        public String distribution_id;
    }
}
