// Stands in for com.zcx.helper.http.AsyGet of the zcx helper library (not served by any registry).
package com.zcx.helper.http;

import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Request;

/** GET; the parameters go in the query. */
public abstract class AsyGet<T> extends AsyRequest<T> {

	public AsyGet(AsyCallBack<T> callBack) {
		super(callBack);
	}

	@Override
	Request.Builder request(String url, List<Object[]> params) {
		HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
		for (Object[] p : params) {
			builder.addQueryParameter((String) p[0], String.valueOf(p[1]));
		}
		return new Request.Builder().url(builder.build()).get();
	}
}
