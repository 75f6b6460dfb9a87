/*
 * Shared base for the response models below: a code and a message string.
 */
package com.lc.kefu.connmodle;

public class  BaseModle{

    public String code;

    public String message;
}
