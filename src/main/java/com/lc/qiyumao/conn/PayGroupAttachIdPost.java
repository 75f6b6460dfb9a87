/*
 * Looks up the group-buy and bargain ids of a paid order from its trade number, mapping the answer
 * onto GroupAttachId.
 */
package com.lc.qiyumao.conn;

import com.lc.qiyumao.entity.GroupAttachId;
import com.lc.qiyumao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The group-buy and bargain a paid order (out_trade_no) belongs to.
 */
@HttpInlet(Conn.PAY_GET_GROUP_ATTACHID)
public class PayGroupAttachIdPost extends BaseAsyPost<GroupAttachId> {

	public String out_trade_no;

	public PayGroupAttachIdPost(AsyCallBack<GroupAttachId> callBack) {
		super(callBack);
	}

	@Override
	protected GroupAttachId parser(JSONObject o) throws Exception {
		super.parser(o);
		GroupAttachId info = JsonUtil.parseJsonToBean(o.toString(), GroupAttachId.class);
		// Only a code of 0 passes the bean on; any other code gives null.
		return info.code == 0 ? info : null;
	}
}
