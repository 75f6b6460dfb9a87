/*
 * Requests one page of exchangeable coupons from COUPON_CENTER_EXCHANGE and converts the reply
 * into paging counts plus a list of adapter rows. Each coupon's JSON is copied into a CouponItem.
 * That item is then wrapped in one of two row types, chosen by its exchange count, and the
 * server's order is kept.
 */
package com.lc.qiyumao.conn;

import com.lc.qiyumao.recycler.item.CouponFiveItem;
import com.lc.qiyumao.recycler.item.CouponItem;
import com.lc.qiyumao.recycler.item.CouponSixItem;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet(Conn.COUPON_CENTER_EXCHANGE)
public class CouponCenterExchangePost extends BaseAsyPostForm<CouponCenterExchangePost.Info> {

    public int page = 1;

    public CouponCenterExchangePost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.code = t.optInt("code");
        // A nonzero code makes parser return null. With code 0 an Info is returned even when
        // result or data is absent, which leaves the totals at 0 and the list empty.
        if (info.code == 0) {
            JSONObject result = t.optJSONObject("result");
            if (result != null) {
                info.total = result.optInt("total");
                info.per_page = result.optInt("per_page");
                info.current_page = result.optInt("current_page");
                JSONArray array = result.optJSONArray("data");
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject coupon = array.optJSONObject(i);
                        CouponItem item = new CouponItem();
                        item.coupon_id = coupon.optString("coupon_id");
                        item.file = coupon.optString("file");
                        item.title = coupon.optString("title");
                        item.actual_price = coupon.optString("actual_price");
                        // The price field is filled from the full_subtraction_price key, not from
                        // a key named price.
                        item.price = coupon.optString("full_subtraction_price");
                        item.exchange_num = coupon.optInt("exchange_num");
                        item.integral = coupon.optString("integral");
                        // Rows with exchange_num above zero become CouponFiveItem; zero, negative
                        // or a missing key (optInt gives 0) become CouponSixItem. For example,
                        // counts 2, 0, 1 yield Five, Six, Five.
                        if (item.exchange_num > 0) {
                            CouponFiveItem row = new CouponFiveItem();
                            row.couponItem = item;
                            info.list.add(row);
                        } else {
                            CouponSixItem row = new CouponSixItem();
                            row.couponItem = item;
                            info.list.add(row);
                        }
                    }
                }
            }
            return info;
        }
        return null;
    }

    public class Info {

        public int code;
        public int total;
        public int per_page;
        public int current_page;
        public List<Item> list = new ArrayList<>();
        public String message;

    }
}
