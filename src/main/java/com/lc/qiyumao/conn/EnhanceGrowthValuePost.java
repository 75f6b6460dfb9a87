/*
 * Form request whose answer is mapped onto TaskBean.
 */
package com.lc.qiyumao.conn;

import com.lc.qiyumao.entity.TaskBean;
import com.lc.qiyumao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The growth value, its period, spending and the tasks that raise it.
 */
@HttpInlet(Conn.ENHANCE_GROWTH_VALUE)
public class EnhanceGrowthValuePost extends BaseAsyPostForm<TaskBean> {

	public EnhanceGrowthValuePost(AsyCallBack<TaskBean> callBack) {
		super(callBack);
	}

	@Override
	protected TaskBean parser(JSONObject o) throws Exception {
		super.parser(o);
		// A mapping failure is printed and swallowed, and null is returned instead of an
		// exception.
		try {
			return JsonUtil.parseJsonToBean(o.toString(), TaskBean.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
