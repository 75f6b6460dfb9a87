package com.lc.qiyumao.conn;

import com.lc.qiyumao.BaseApplication;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The customer-service hotline: code 0 with data.phone, which is saved as the contact.
 */
@HttpInlet(Conn.CUSTOMER_SERVICE_HOTLINE)
public class ServiceHotlineGet extends BaseAsyGet<ServiceHotlineGet.Info> {

    public ServiceHotlineGet(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.code = t.optInt("code");
        JSONObject data = t.optJSONObject("data");
        info.phone = data == null ? "" : data.optString("phone");
        if (info.code == 0) {
            // for the screens that show or dial it (BasePreferences.readContact)
            BaseApplication.BasePreferences.saveContact(info.phone);
        }
        return info;
    }

    public static class Info {
        public int code;
        public String phone;
    }
}
