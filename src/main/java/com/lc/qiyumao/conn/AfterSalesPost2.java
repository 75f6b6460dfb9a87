/*
 * Request for a page of after-sale records; the whole answer, code included, is mapped onto
 * AfterSalesList.
 */
package com.lc.qiyumao.conn;

import com.lc.qiyumao.entity.AfterSalesList;
import com.lc.qiyumao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * One page of the member's after-sale requests, newest first.
 */
@HttpInlet(Conn.AFTER_SLAES)
public class AfterSalesPost2 extends BaseAsyPost<AfterSalesList> {

	/**
	 * Pages are numbered from 1.
	 */
	public int page = 1;

	public AfterSalesPost2(AsyCallBack<AfterSalesList> callBack) {
		super(callBack);
	}

	@Override
	protected AfterSalesList parser(JSONObject o) throws Exception {
		super.parser(o);
		return JsonUtil.parseJsonToBean(o.toString(), AfterSalesList.class);
	}
}
