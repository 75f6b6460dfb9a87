/*
 * Request for one page of goods that match the name and category filters and follow the sort key
 * in order. On success the parser copies the paging numbers and each goods entry into a GoodItem.
 * It also reads the filter categories into the nested Info, and a non-zero code gives null.
 */
package com.lc.qiyumao.conn;

import com.lc.qiyumao.entity.GoodItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods found by name and category, one page, in the order asked ("" overall, "sales", "price_asc",
 * "price_desc"); also the categories to filter by.
 */
@HttpInlet(Conn.GOOD_LIST_SEARCH)
public class GoodListPost extends BaseAsyPost<GoodListPost.Info> {

    /**
     * Pages are numbered from 1.
     */
    public int page = 1;
    /**
     * The empty strings are the defaults for an unfiltered, overall-order search.
     */
    public String goods_name = "";
    public String goods_classify_id = "";
    public String order = "";

    public GoodListPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        if (t.optInt("code") != 0) {
            return null;
        }
        Info info = new Info();
        JSONObject result = t.optJSONObject("result");
        // The paging numbers are passed through unchanged; for example, total 45 with per_page 20
        // means page 3 is the last one.
        info.total = result.optInt("total");
        info.per_page = result.optInt("per_page");
        info.current_page = result.optInt("current_page");
        JSONArray data = result.optJSONArray("data");
        for (int i = 0; data != null && i < data.length(); i++) {
            JSONObject o = data.optJSONObject(i);
            GoodItem item = new GoodItem();
            // The answer's goods_id, goods_name and file are renamed to GoodItem's id, title and
            // thumb_img.
            item.id = o.optString("goods_id");
            item.title = o.optString("goods_name");
            item.shop_price = o.optString("shop_price");
            item.thumb_img = o.optString("file");
            info.list.add(item);
        }
        // The categories are read from the top-level answer, not from result, and a missing array
        // leaves the list empty.
        JSONArray classify = t.optJSONArray("classify");
        for (int i = 0; classify != null && i < classify.length(); i++) {
            Classify c = new Classify();
            // A category id comes from goods_classify_id, the same value sent back as the
            // goods_classify_id filter.
            c.id = classify.optJSONObject(i).optString("goods_classify_id");
            c.name = classify.optJSONObject(i).optString("name");
            info.classify.add(c);
        }
        return info;
    }

    public static class Info {
        public int total;
        public int per_page;
        public int current_page;
        /**
         * Both lists start empty, so callers can iterate them without a null check.
         */
        public List<GoodItem> list = new ArrayList<>();
        public List<Classify> classify = new ArrayList<>();
    }

    public static class Classify {
        public String id;
        public String name;
    }
}
