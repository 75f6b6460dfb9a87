/*
 * Request for one goods item; on success the result object is mapped onto the nested Info.
 */
package com.lc.qiyumao.conn;

import com.lc.qiyumao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * One goods item (token header: whether the member collected it).
 */
@HttpInlet(Conn.GOOD_DETAILS)
public class GoodDetailsPost extends BaseAsyPost<GoodDetailsPost.Info> {

    public String goods_id;

    public GoodDetailsPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        // A non-zero code returns null, so callers get no partial Info.
        if (t.optInt("code") != 0) {
            return null;
        }
        // Only the inner result object is mapped, so Info carries no code or message.
        return JsonUtil.parseJsonToBean(t.optJSONObject("result").toString(), Info.class);
    }

    public static class Info {
        public String goods_id;
        public String goods_name;
        public String shop_price;
        public String group_price;
        public String cut_price;
        public String sales;
        public String file;
        public String content;
        public String store_id;
        public String store_name;
        /** "0" plain, "1" group buying, "2" bargain. */
        public String goods_type;
        /** "1" on sale. */
        public String state;
        /**
         * A JSON boolean in the answer maps directly onto this field.
         */
        public boolean is_collect;
    }
}
