/*
 * Request carrying a goods_id whose answer is read by hand into the nested Info: code, message and
 * the bargain id.
 */
package com.lc.qiyumao.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Starts bargaining for a goods item (token header): the bargain's id.
 */
@HttpInlet(Conn.CUT_NOW)
public class CutNowPost extends BaseAsyPost<CutNowPost.Info> {

    public String goods_id;

    public CutNowPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.code = t.optInt("code");
        info.message = t.optString("message");
        JSONObject result = t.optJSONObject("result");
        // With no result object the id is null while code and message are still set.
        info.cut_activity_id = result == null ? null : result.optString("cut_activity_id");
        return info;
    }

    public static class Info {
        public int code;
        public String message;
        public String cut_activity_id;
    }
}
