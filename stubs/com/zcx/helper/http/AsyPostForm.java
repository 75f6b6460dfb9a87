// Stands in for com.zcx.helper.http.AsyPostForm of the zcx helper library (not served by any registry).
package com.zcx.helper.http;

import java.io.File;
import java.net.URLConnection;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/** POST multipart/form-data; File fields (and the Files in a List field) go as file parts. */
public abstract class AsyPostForm<T> extends AsyRequest<T> {

	public AsyPostForm(AsyCallBack<T> callBack) {
		super(callBack);
	}

	@Override
	Request.Builder request(String url, List<Object[]> params) {
		MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
		int parts = 0;
		for (Object[] p : params) {
			Collection<?> values = p[1] instanceof Collection ? (Collection<?>) p[1] : Collections.singletonList(p[1]);
			for (Object value : values) {
				if (value instanceof File) {
					File file = (File) value;
					String type = URLConnection.guessContentTypeFromName(file.getName());
					body.addFormDataPart((String) p[0], file.getName(),
							RequestBody.create(MediaType.parse(type != null ? type : "application/octet-stream"), file));
				} else {
					body.addFormDataPart((String) p[0], String.valueOf(value));
				}
				parts++;
			}
		}
		// a multipart body needs at least one part
		return new Request.Builder().url(url).post(parts > 0 ? body.build() : new FormBody.Builder().build());
	}
}
