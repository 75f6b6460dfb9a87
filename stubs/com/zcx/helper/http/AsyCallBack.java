// Stands in for com.zcx.helper.http.AsyCallBack of the zcx helper library (not served by any registry).
package com.zcx.helper.http;

/**
 * Results of a request, on the main thread, in this order: onStart, then onSuccess (both forms)
 * or onFail, then onEnd. type is the int given to execute (0 when none).
 */
public class AsyCallBack<T> {

	public void onStart(int type) throws Exception {
	}

	/** Called by the request; o is the Object given to execute (null when none). */
	public void onSuccess(String toast, int type, Object o, T t) throws Exception {
		onSuccess(toast, type, t);
	}

	public void onSuccess(String toast, int type, T t) throws Exception {
	}

	public void onFail(String toast, int type) throws Exception {
	}

	public void onEnd(String toast, int type) throws Exception {
	}
}
