package com.lc.qiyumao.eventbus;

/**
 * Login state posted on EventBus; state 0 with an empty token means logged out.
 */
public class UserInfo {
    public int state;
    public String token;
}
