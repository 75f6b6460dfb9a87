/*
 * Upload result: error, name, temporary name, type, size and ossUrl strings, besides the inherited
 * code and message.
 */
package com.lc.kefu.connmodle;

/**
 * Description: app 上传文件
 */
public class UploadFileModle extends BaseModle{

    public String error;

    public String name;

    public String tmp_name;

    public String type;

    public String size;

    public String ossUrl;

}
