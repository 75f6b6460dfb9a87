/*
 * Uploads the files in picArr and reads back the names the server gives them. A nonzero code gives
 * null.
 */
package com.lc.qiyumao.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Uploads pictures; the answer names them, comma separated, in fileurl.
 */
@HttpInlet(Conn.UPLOAD_PIC)
public class UploadPicPost extends BaseAsyPostForm<UploadPicPost.Info> {

	/**
	 * Files to upload, starting empty.
	 */
	public List<File> picArr = new ArrayList<>();

	public UploadPicPost(AsyCallBack<Info> callBack) {
		super(callBack);
	}

	@Override
	protected Info parser(JSONObject o) throws Exception {
		super.parser(o);
		// A failed upload gives null instead of an Info.
		if (o.optInt("code") != 0) {
			return null;
		}
		Info info = new Info();
		// A single comma-separated string, which callers such as
		// OrderRefundReturnPost.multiple_file take as is.
		info.fileurl = o.optString("fileurl");
		return info;
	}

	public class Info {
		public String fileurl;
	}
}
