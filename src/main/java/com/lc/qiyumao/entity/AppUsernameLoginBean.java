/*
 * Holds a code and a message, and under data the member's id, phone, avatar and nickname.
 */
package com.lc.qiyumao.entity;

/**
 * Answer of login/index, read with JsonUtil.
 */
public class AppUsernameLoginBean {
    public String message;
    public int code;
    public Data data;

    public static class Data {
        public String member_id;
        public String phone;
        public String avatar;
        public String nickname;
    }
}
