/*
 * Fetches a page of brands within one brand category through the non-form post base and maps the
 * whole reply onto BrankListBean.
 */
package com.lc.qiyumao.conn;

import com.lc.qiyumao.entity.BrankListBean;
import com.lc.qiyumao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.HOME_BRAND_LIST)
public class BrankListPost extends BaseAsyPost<BrankListBean> {

	public int page = 1;
	public String brand_classify_id;

	public BrankListPost(AsyCallBack<BrankListBean> callBack) {
		super(callBack);
	}

	@Override
	protected BrankListBean parser(JSONObject o) throws Exception {
		super.parser(o);

		try {
			return JsonUtil.parseJsonToBean(o.toString(), BrankListBean.class);
		} catch (Exception e) {
			// Mapping failures are printed and end in a null result.
			e.printStackTrace();
		}

		return null;
	}
}
