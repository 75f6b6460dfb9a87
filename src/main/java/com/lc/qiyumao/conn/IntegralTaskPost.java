/*
 * Asks for the task centre and maps the whole JSON answer onto a TaskBean. When that mapping
 * throws, the trace is printed and null is returned instead.
 */
package com.lc.qiyumao.conn;

import com.lc.qiyumao.entity.TaskBean;
import com.lc.qiyumao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The task centre: what each task gives and whether it is done.
 */
@HttpInlet(Conn.INTEGRAL_TASK)
public class IntegralTaskPost extends BaseAsyPostForm<TaskBean> {

	public IntegralTaskPost(AsyCallBack<TaskBean> callBack) {
		super(callBack);
	}

	@Override
	protected TaskBean parser(JSONObject o) throws Exception {
		super.parser(o);
		// Swallowing the exception here means a malformed answer reaches the callback as null, not
		// as a parse error.
		try {
			return JsonUtil.parseJsonToBean(o.toString(), TaskBean.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
