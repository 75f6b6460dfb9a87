/*
 * Request whose answer is reduced to the cart's item count.
 */
package com.lc.qiyumao.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * How many goods the member's cart holds (token header).
 */
@HttpInlet(Conn.LOGIN_CAR_NUMBER)
public class CarNumberPost extends BaseAsyPost<Integer> {

    public CarNumberPost(AsyCallBack<Integer> callBack) {
        super(callBack);
    }

    @Override
    protected Integer parser(JSONObject t) throws Exception {
        super.parser(t);
        // Code 0 yields result.number, or 0 when number is absent; any other code yields null,
        // which keeps a failed call apart from an empty cart.
        return t.optInt("code") == 0 ? t.optJSONObject("result").optInt("number") : null;
    }
}
