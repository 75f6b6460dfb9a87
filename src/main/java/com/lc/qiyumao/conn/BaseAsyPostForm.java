/*
 * Base for form-post requests. It adds the saved token to each request and, from response headers,
 * stores a rotated token or logs out. On every JSON reply it records the message as toast text and
 * forces a logout on codes -200 or -201. That logout also blanks the request's own header and
 * broadcasts a logged-out UserInfo over EventBus.
 */
package com.lc.qiyumao.conn;

import android.content.Intent;
import android.text.TextUtils;

import com.lc.qiyumao.BaseApplication;
import com.lc.qiyumao.activity.LoginActivity;
import com.lc.qiyumao.eventbus.UserInfo;
import com.lc.qiyumao.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.AsyPostForm;
import com.zcx.helper.http.note.HttpFinish;
import com.zcx.helper.http.note.HttpServer;

import okhttp3.Headers;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

@HttpFinish(true)
@HttpServer("https://api.mall.example/v2.0/")
public class BaseAsyPostForm<T> extends AsyPostForm<T> {

	public BaseAsyPostForm(AsyCallBack<T> callBack) {
		super(callBack);
		header("token", BaseApplication.BasePreferences.getToken());

	}

	@Override
	protected void parserHeaders(Headers headers) {
		if (!TextUtil.isNull(headers.get("token"))) {
			// The value "500" triggers logout: the session is cleared and the method returns,
			// skipping the capitalised lookup.
			if (TextUtils.equals(headers.get("token"), "500")) {
				toLogin();
				return;
			} else {
				BaseApplication.BasePreferences.saveToken(headers.get("token"));
				// Persisting the token keeps later requests, which read it from preferences, in
				// step; setting the header here covers reuse of this object.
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

		if (t.optInt("code") == -200 || t
				.optInt("code") == -201) {
			toLogin();

		}

		return null;
	}


	private void toLogin(){

		// Blanking this object's header first stops a retry of the same request from sending the
		// old token.
		refreshToken("");
		BaseApplication.BasePreferences.saveToken("");
		BaseApplication.BasePreferences.saveAvatar("");
		// The distribution id resets to "0", not empty, and AppUsernameLoginPost reads that value
		// into its superior field.
		BaseApplication.BasePreferences.saveDistributionId("0");
		BaseApplication.BasePreferences.savePhone("");
		BaseApplication.BasePreferences.saveUid("");
		BaseApplication.BasePreferences.saveMemberId("");
		BaseApplication.BasePreferences.saveNickname("");
		BaseApplication.BasePreferences.saveSuperiorId("");
		BaseApplication.BasePreferences.saveIsDistribution(false);
		BaseApplication.BasePreferences.saveIsBindDistribution(false);

		UserInfo userInfo=new UserInfo();
		userInfo.state=0;
		userInfo.token="";
		// Subscribers receive state 0 with an empty token.
		EventBus.getDefault().post(userInfo);

		context.startActivity(new Intent(context, LoginActivity.class).putExtra("status", 1).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP));
	}


	public void refreshToken(String token) {
		header("token", token);
	}

	/**
	 * Both parserData overloads return null here; subclasses may override them.
	 */
	protected T parserData(JSONArray jsonArray) {

		return null;
	}

	protected T parserData(JSONObject jsonObject) {
		return null;
	}

	@Override
	public void execute() {
		super.execute();
	}
}
