/*
 * Base for GET requests that sends the saved session token with each request. It watches response
 * token headers to save a rotated token or force a logout, and reads the common message and code
 * from every JSON reply. Subclass parsers call super first for these side effects and then build
 * their own result.
 */
package com.lc.qiyumao.conn;

import android.content.Intent;
import android.text.TextUtils;

import com.lc.qiyumao.BaseApplication;
import com.lc.qiyumao.activity.LoginActivity;
import com.lc.qiyumao.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.AsyGet;
import com.zcx.helper.http.note.HttpFinish;
import com.zcx.helper.http.note.HttpServer;

import okhttp3.Headers;

import org.json.JSONObject;

@HttpFinish(true)
@HttpServer("https://api.mall.example/v2.0/")
public class BaseAsyGet<T> extends AsyGet<T> {
	public BaseAsyGet(AsyCallBack<T> callBack) {
		super(callBack);
		// Taken from preferences at construction, so a token saved later reaches this object only
		// through refreshToken.
		header("token", BaseApplication.BasePreferences.getToken());

	}

	@Override
	protected void parserHeaders(Headers headers) {
		if (!TextUtil.isNull(headers.get("token"))) {
			// A header value of "500" clears the session and opens login instead of being saved,
			// and the early return skips the second lookup.
			if (TextUtils.equals(headers.get("token"), "500")) {
				toLogin();
				return;
			} else {
				BaseApplication.BasePreferences.saveToken(headers.get("token"));
				// Updating this object's header as well lets a reused request send the new token.
				header("token", headers.get("token"));
			}
		}

		if (!TextUtil.isNull(headers.get("Token"))) {
			if (TextUtils.equals(headers.get("Token"), "500")) {
				toLogin();
				return;
			} else {
				BaseApplication.BasePreferences.saveToken(headers.get("Token"));
				header("token", headers.get("Token"));
			}

		}

	}

	@Override
	protected T parser(JSONObject t) throws Exception {
		TOAST = t.optString("message");

		// Codes -200 and -201 force a logout; null is returned either way.
		if (t.optInt("code") == -200 || t
				.optInt("code") == -201) {
			toLogin();

		}

		return null;
	}


	private void toLogin(){
		BaseApplication.BasePreferences.saveToken("");
		BaseApplication.BasePreferences.saveAvatar("");
		BaseApplication.BasePreferences.saveDistributionId("0");
		BaseApplication.BasePreferences.savePhone("");
		BaseApplication.BasePreferences.saveUid("");
		BaseApplication.BasePreferences.saveMemberId("");
		BaseApplication.BasePreferences.saveNickname("");
		BaseApplication.BasePreferences.saveSuperiorId("");
		BaseApplication.BasePreferences.saveIsDistribution(false);
		BaseApplication.BasePreferences.saveIsBindDistribution(false);


		// NEW_TASK lets this start from a non-Activity context, and SINGLE_TOP avoids stacking a
		// second login screen on one already at the top.
		context.startActivity(new Intent(context, LoginActivity.class).putExtra("status", 1).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP));
	}
	public void refreshToken(String token) {
		header("token", token);
	}
}
