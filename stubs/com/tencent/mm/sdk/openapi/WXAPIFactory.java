// Stands in for com.tencent.mm.sdk.openapi.WXAPIFactory of the old WeChat SDK (not served by any registry):
// a plain payment stand-in. No WeChat app exists here, so every payment is answered "not paid"
// (errCode -1) unless a test sets payErrCode (0 = paid, -2 = cancelled) from test code.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;

public class WXAPIFactory {

	/** What the stand-in answers every PayReq with. */
	public static int payErrCode = -1;

	private static final String ERR_CODE = "_wxapi_baseresp_errcode";

	/**
	 * A PayReq is answered the way WeChat answers: it opens the app's wxapi.WXPayEntryActivity with
	 * the result, which handleIntent then reads.
	 */
	public static IWXAPI createWXAPI(final Context context, String appId) {
		return new IWXAPI() {
			@Override
			public boolean sendReq(BaseReq req) {
				if (!(req instanceof PayReq)) {
					return false;
				}
				context.startActivity(new Intent().setClassName(context.getPackageName(), context.getPackageName() + ".wxapi.WXPayEntryActivity")
						.putExtra(ERR_CODE, payErrCode).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
				return true;
			}

			@Override
			public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
				if (intent == null || !intent.hasExtra(ERR_CODE)) {
					return false;
				}
				PayResp resp = new PayResp();
				resp.errCode = intent.getIntExtra(ERR_CODE, -1);
				handler.onResp(resp);
				return true;
			}
		};
	}
}
