// Stands in for com.zcx.helper.http.AsyPost of the zcx helper library (not served by any registry).
package com.zcx.helper.http;

import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

/** POST; the parameters go in a url-encoded form. */
public abstract class AsyPost<T> extends AsyRequest<T> {

	public AsyPost(AsyCallBack<T> callBack) {
		super(callBack);
	}

	@Override
	Request.Builder request(String url, List<Object[]> params) {
		FormBody.Builder form = new FormBody.Builder();
		for (Object[] p : params) {
			form.add((String) p[0], String.valueOf(p[1]));
		}
		return new Request.Builder().url(url).post(form.build());
	}
}
