/*
 * Loads brand categories into a ClassilyTabItem whose list holds one ClassilyItem per result entry
 * in the server's order; a non-zero code gives null.
 */
package com.lc.qiyumao.conn;

import com.lc.qiyumao.recycler.item.ClassilyItem;
import com.lc.qiyumao.recycler.item.ClassilyTabItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet(Conn.HOME_BRAND_CLASSFY)
public class BrandTypeGet extends BaseAsyPost<ClassilyTabItem> {
    public BrandTypeGet(AsyCallBack<ClassilyTabItem> callBack) {
        super(callBack);
    }

    @Override
    protected ClassilyTabItem parser(JSONObject t) throws Exception {
        super.parser(t);
        ClassilyTabItem info = new ClassilyTabItem();
        // A missing code reads as 0 through optInt and is treated as success.
        if (t.optInt("code") == 0) {
            JSONArray result = t.optJSONArray("result");
            if (result != null) {
                for (int i = 0; i < result.length(); i++) {
                    ClassilyItem classilyItem = new ClassilyItem();
                    JSONObject jsonObject = result.optJSONObject(i);
                    // For example, {brand_classify_id:"3", brand_classify_name:"A"} becomes an
                    // item with id "3" and title "A".
                    classilyItem.id = jsonObject.optString("brand_classify_id");
                    classilyItem.title = jsonObject.optString("brand_classify_name");
                    info.list.add(classilyItem);
                }
            }
        } else {
            return null;
        }
        return info;
    }
}
