package com.lc.kefu.conn;

import com.lc.kefu.connmodle.UploadFileModle;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.io.File;

/**
 * A picture or voice clip of the chat; the answer has its URL (ossUrl).
 */
@HttpInlet("customer/upload")
public class UploadFileAsyPost extends KefuAsyPost<UploadFileModle> {

    public File file;

    public UploadFileAsyPost(AsyCallBack<UploadFileModle> callBack) {
        super(callBack, UploadFileModle.class);
    }
}
