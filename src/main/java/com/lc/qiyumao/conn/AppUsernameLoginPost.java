/*
 * Posts login credentials as a form, keeps the reply's token header in a public field and maps the
 * JSON body onto AppUsernameLoginBean.
 */
package com.lc.qiyumao.conn;

import com.lc.qiyumao.BaseApplication;
import com.lc.qiyumao.entity.AppUsernameLoginBean;
import com.lc.qiyumao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import okhttp3.Headers;

import org.json.JSONObject;

@HttpInlet(Conn.INLET_MEMBER_LOGIN)
public class AppUsernameLoginPost extends BaseAsyPostForm<AppUsernameLoginBean> {

	public String token;

	@Override
	public void parserHeaders(Headers headers) {

		// There is no super call, so the base class neither saves this token nor forces a re-login
		// here; only the raw header value is kept for the caller.
		token = headers.get("token");

	}
	public String phone;
	public String password;
	/**
	 * Read once when the object is built, so it holds whatever distribution id preferences held at
	 * that moment.
	 */
	public String superior = BaseApplication.BasePreferences.getDistributionId();
	public String dev_type = "1";

	public AppUsernameLoginPost(AsyCallBack<AppUsernameLoginBean> callBack) {
		super(callBack);
	}

	@Override
	protected AppUsernameLoginBean parser(JSONObject o) throws Exception {
		super.parser(o);

		try {
			return JsonUtil.parseJsonToBean(o.toString(), AppUsernameLoginBean.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}
}
