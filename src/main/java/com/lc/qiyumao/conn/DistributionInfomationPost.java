/*
 * Form request whose answer is mapped onto DistriInfomationList, but only when the call succeeded.
 */
package com.lc.qiyumao.conn;

import com.lc.qiyumao.entity.DistriInfomationList;
import com.lc.qiyumao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The member's distribution info: data.cur is null unless the member is a distributor.
 */
@HttpInlet(Conn.DISTRIBUTION_RECOMMEND)
public class DistributionInfomationPost extends BaseAsyPostForm<DistriInfomationList> {

	public DistributionInfomationPost(AsyCallBack<DistriInfomationList> callBack) {
		super(callBack);
	}

	@Override
	protected DistriInfomationList parser(JSONObject o) throws Exception {
		super.parser(o);
		// A non-zero code returns null before any mapping happens, so the caller's null check
		// covers a failed call.
		if (o.optInt("code") != 0) {
			return null;
		}
		return JsonUtil.parseJsonToBean(o.toString(), DistriInfomationList.class);
	}
}
