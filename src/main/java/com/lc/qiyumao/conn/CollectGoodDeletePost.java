/*
 * Request carrying a goods_id that removes a collection; the answer is mapped onto the shared Info
 * bean after the base parser has run.
 */
package com.lc.qiyumao.conn;

import com.lc.qiyumao.entity.Info;
import com.lc.qiyumao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Takes a goods item out of the member's collection (token header).
 */
@HttpInlet(Conn.GOOD_DETAILS_NOCOLLECT)
public class CollectGoodDeletePost extends BaseAsyPost<Info> {

    /**
     * Identifies the collected item that is to be removed.
     */
    public String goods_id;

    public CollectGoodDeletePost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        return JsonUtil.parseJsonToBean(t.toString(), Info.class);
    }
}
