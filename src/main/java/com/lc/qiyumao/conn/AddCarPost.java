/*
 * Request for the cart: it carries goods_id and a quantity, and its answer is mapped onto the
 * shared Info bean once the base parser has run.
 */
package com.lc.qiyumao.conn;

import com.lc.qiyumao.entity.Info;
import com.lc.qiyumao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Puts goods into the member's cart (token header).
 */
@HttpInlet(Conn.ADD_CAR)
public class AddCarPost extends BaseAsyPost<Info> {

    public String goods_id;
    /**
     * Defaults to one unit when the caller sets only goods_id.
     */
    public String number = "1";

    public AddCarPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        return JsonUtil.parseJsonToBean(t.toString(), Info.class);
    }
}
