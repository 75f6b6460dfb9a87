/*
 * Request whose whole answer is mapped onto HelpCenterList after the base parser has run.
 */
package com.lc.qiyumao.conn;

import com.lc.qiyumao.entity.HelpCenterList;
import com.lc.qiyumao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The help centre: sections and the titles of their articles.
 */
@HttpInlet(Conn.SETTING_HELP_CENTER)
public class HelpCenterPost extends BaseAsyPost<HelpCenterList> {

    public HelpCenterPost(AsyCallBack<HelpCenterList> callBack) {
        super(callBack);
    }

    @Override
    protected HelpCenterList parser(JSONObject t) throws Exception {
        super.parser(t);
        // The code field is not checked here, so the mapped bean carries the answer's code for the
        // caller to test.
        return JsonUtil.parseJsonToBean(t.toString(), HelpCenterList.class);
    }
}
