package com.lc.kefu.conn;

import com.google.gson.Gson;
import com.lc.kefu.config.WebSocketSetting;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.AsyPostForm;
import com.zcx.helper.http.note.HttpServer;

import org.json.JSONObject;

/**
 * The chat's requests to the shop server (form posts, files as parts). They ask for the member of
 * the chat socket, and read the answer into their model when its code is 0; otherwise its message
 * is the toast of onFail.
 */
@HttpServer("https://api.mall.example/v2.0/")
public class KefuAsyPost<T> extends AsyPostForm<T> {

    public String member_id = WebSocketSetting.getIntance().getUser_id();

    private final Class<T> modle;

    public KefuAsyPost(AsyCallBack<T> callBack, Class<T> modle) {
        super(callBack);
        this.modle = modle;
    }

    @Override
    protected T parser(JSONObject t) throws Exception {
        TOAST = t.optString("message");
        return t.optInt("code") == 0 ? new Gson().fromJson(t.toString(), modle) : null;
    }
}
