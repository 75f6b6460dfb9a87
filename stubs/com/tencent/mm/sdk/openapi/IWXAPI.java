// Stands in for com.tencent.mm.sdk.openapi.IWXAPI of the old WeChat SDK (not served by any registry).
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;

/** The app's line to WeChat. */
public interface IWXAPI {
	/** Hands the request to WeChat; false when it could not be sent. */
	boolean sendReq(BaseReq req);

	/** Reads WeChat's answer out of the intent that opened a wxapi screen; false when it holds none. */
	boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
