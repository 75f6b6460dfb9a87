package com.lc.qiyumao.conn;

import com.lc.qiyumao.entity.InvokeUrl;
import com.lc.qiyumao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The invite poster of a distributor: data.combination is the poster image's path on the media host.
 */
@HttpInlet(Conn.INVITE_DISTRIBUTION_SHARE)
public class InvokeDisPost extends BaseAsyPost<InvokeUrl> {

	public String distribution_id;

	public InvokeDisPost(AsyCallBack<InvokeUrl> callBack) {
		super(callBack);
	}

	@Override
	protected InvokeUrl parser(JSONObject t) throws Exception {
		super.parser(t);
		return JsonUtil.parseJsonToBean(t.toString(), InvokeUrl.class);
	}
}
