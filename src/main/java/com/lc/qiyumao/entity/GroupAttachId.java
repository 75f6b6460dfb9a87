package com.lc.qiyumao.entity;

/**
 * What the server knows of a paid order: the group-buy and bargain it belongs to.
 */
public class GroupAttachId {
    public int code;
    public String message;
    public Data data;

    public static class Data {
        public String group_activity_attach_id;
        public String cut_activity_id;
    }
}
