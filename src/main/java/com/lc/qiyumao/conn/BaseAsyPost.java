/*
 * Base for non-form POST requests, with the same session handling as the GET base. It sends the
 * saved token, saves rotated tokens or logs out based on response headers, and on each reply sets
 * the toast text and checks the logout codes. Subclass parsers call super first for these effects
 * and then build their own result.
 */
package com.lc.qiyumao.conn;

import android.content.Intent;
import android.text.TextUtils;

import com.lc.qiyumao.BaseApplication;
import com.lc.qiyumao.activity.LoginActivity;
import com.lc.qiyumao.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.AsyPost;
import com.zcx.helper.http.note.HttpFinish;
import com.zcx.helper.http.note.HttpServer;

import okhttp3.Headers;

import org.json.JSONObject;

@HttpFinish(true)
@HttpServer("https://api.mall.example/v2.0/")
public class BaseAsyPost<T> extends AsyPost<T> {
	public BaseAsyPost(AsyCallBack<T> callBack) {
		super(callBack);
		// The token is captured once here; later changes must go through refreshToken.
		header("token", BaseApplication.BasePreferences.getToken());

	}

	@Override
	protected void parserHeaders(Headers headers) {
		if (!TextUtil.isNull(headers.get("token"))) {
			// "500" in the header wipes the session and returns before the capitalised lookup
			// runs.
			if (TextUtils.equals(headers.get("token"), "500")) {
				toLogin();
				return;
			} else {
				BaseApplication.BasePreferences.saveToken(headers.get("token"));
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

		// On -200 or -201 the session is wiped and login is opened; null is returned regardless.
		if (t.optInt("code") == -200 || t
				.optInt("code") == -201) {
			toLogin();

		}

		return null;
	}


	private void toLogin(){
		// Unlike the form-post base, this leaves the request's own token header in place and posts
		// no event.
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
		// Passes status 1 to LoginActivity; the flags allow starting from a non-Activity context
		// without stacking duplicate login screens.
		context.startActivity(new Intent(context, LoginActivity.class).putExtra("status", 1).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP));
	}

	public void refreshToken(String token) {
		header("token", token);
	}
}
