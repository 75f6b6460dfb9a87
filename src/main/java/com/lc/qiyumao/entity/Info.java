/*
 * A bare reply that carries only a status code and a message.
 */
package com.lc.qiyumao.entity;

public class Info {
    public int code;
    public String message;
}
