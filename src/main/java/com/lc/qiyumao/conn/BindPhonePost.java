/*
 * Posts open ids with a device type of "1" through the form-post base and parses the reply by hand
 * into the nested Info, which it returns whatever the code, so callers check Info.code themselves.
 */
package com.lc.qiyumao.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.BINDING_WECHAT)
public class BindPhonePost extends BaseAsyPostForm<BindPhonePost.Info> {


    public String dev_type = "1";
    public String open_id;
    public String wechat_open_id;


    public BindPhonePost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        // TOAST is set again here, to the same message the base parser stored.
        info.message = TOAST = t.optString("message");
        info.code = t.optInt("code");
        info.openid = t.optString("openid");
        info.unionId = t.optString("unionId");
        JSONObject jsonObject = t.optJSONObject("member");
        // Without a member object, the member fields stay null rather than empty.
        if (jsonObject != null) {
            info.member_id = jsonObject.optString("member_id");
            info.phone = jsonObject.optString("phone");
            info.avatar = jsonObject.optString("avatar");
            info.nickname = jsonObject.optString("nickname");
        }
        return info;
    }

    public class Info {
        public String openid, unionId, message, member_id, phone,avatar,nickname;
        public int code;
    }

}
