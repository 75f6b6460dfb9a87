package com.lc.qiyumao.conn;

import com.lc.qiyumao.entity.Info;
import com.lc.qiyumao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Marks the invoice of an order as applied for when it costs no freight.
 */
@HttpInlet(Conn.INVOICE_ORDER_NOFRIGHT)
public class InvoiceNoFrightGet extends BaseAsyPost<Info> {

	public String order_attach_id;

	public InvoiceNoFrightGet(AsyCallBack<Info> callBack) {
		super(callBack);
	}

	@Override
	protected Info parser(JSONObject o) throws Exception {
		super.parser(o);
		return JsonUtil.parseJsonToBean(o.toString(), Info.class);
	}
}
