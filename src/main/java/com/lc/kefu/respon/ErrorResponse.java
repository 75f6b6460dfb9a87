package com.lc.kefu.respon;

/**
 * A frame that could not be sent, and why.
 */
public class ErrorResponse {

    public final String text;

    public final String reason;

    public ErrorResponse(String text, String reason) {
        this.text = text;
        this.reason = reason;
    }
}
