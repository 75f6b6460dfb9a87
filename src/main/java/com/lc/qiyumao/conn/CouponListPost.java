/*
 * Form request for one page of coupons filtered by status; the answer is mapped onto
 * CouponListBean.
 */
package com.lc.qiyumao.conn;

import com.lc.qiyumao.entity.CouponListBean;
import com.lc.qiyumao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * A page of the member's coupons.
 */
@HttpInlet(Conn.COUPON_LIST)
public class CouponListPost extends BaseAsyPostForm<CouponListBean> {

	/** "0" unused, "1" used, "2" expired. */
	public String status = "0";
	/**
	 * Pages are numbered from 1.
	 */
	public int page = 1;

	public CouponListPost(AsyCallBack<CouponListBean> callBack) {
		super(callBack);
	}

	@Override
	protected CouponListBean parser(JSONObject o) throws Exception {
		super.parser(o);
		// A mapping failure is printed and swallowed, so the callback receives null instead of an
		// exception.
		try {
			return JsonUtil.parseJsonToBean(o.toString(), CouponListBean.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
