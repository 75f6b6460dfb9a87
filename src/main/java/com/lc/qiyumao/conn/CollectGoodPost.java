/*
 * Request carrying a goods_id that adds it to the collection; the answer is mapped onto the shared
 * Info bean after the base parser has run.
 */
package com.lc.qiyumao.conn;

import com.lc.qiyumao.entity.Info;
import com.lc.qiyumao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Collects a goods item for the member (token header).
 */
@HttpInlet(Conn.COLLECT_GOOD)
public class CollectGoodPost extends BaseAsyPost<Info> {

    /**
     * Identifies the goods item to collect.
     */
    public String goods_id;

    public CollectGoodPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        return JsonUtil.parseJsonToBean(t.toString(), Info.class);
    }
}
