package com.lc.kefu.respon;

/**
 * A frame the chat server sent, as text.
 */
public class Response {

    public final String text;

    public Response(String text) {
        this.text = text;
    }
}
