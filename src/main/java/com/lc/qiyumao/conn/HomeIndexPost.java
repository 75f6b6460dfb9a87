/*
 * Request for the home page; on success the parser splits the answer into the tile rows and the
 * hot list of the banner. A non-zero code gives null.
 */
package com.lc.qiyumao.conn;

import com.lc.qiyumao.recycler.item.HomeBanenerItem;
import com.lc.qiyumao.recycler.item.HotHotItem;
import com.lc.qiyumao.recycler.item.NewHomeBannerBean;
import com.lc.qiyumao.recycler.item.NewHomeSmallBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The home page: the shop's name, the tiles (two a row) and the hot items of the banner.
 */
@HttpInlet(Conn.HOME_INDEX)
public class HomeIndexPost extends BaseAsyPost<HomeIndexPost.Info> {

    public HomeIndexPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        if (t.optInt("code") != 0) {
            return null;
        }
        Info info = new Info();
        JSONObject result = t.optJSONObject("result");
        info.store_name = result.optString("store_name");
        // in_state is copied through as the raw string.
        info.in_state = result.optString("in_state");
        JSONArray small = result.optJSONArray("small");
        for (int i = 0; small != null && i < small.length(); i++) {
            // A new row starts at every even index, so the tiles pair up: with 5 tiles, indexes 0
            // and 1 go to row 0, 2 and 3 to row 1, and 4 alone to row 2.
            if (i % 2 == 0) {
                info.small.add(new NewHomeSmallBean());
            }
            JSONObject o = small.optJSONObject(i);
            NewHomeBannerBean bean = new NewHomeBannerBean();
            bean.img = o.optString("img");
            bean.title = o.optString("title");
            bean.name = o.optString("name");
            bean.is_lgn = o.optBoolean("is_lgn");
            // i / 2 is the row started at the last even index, which always exists by this point.
            info.small.get(i / 2).list.add(bean);
        }
        JSONArray hot = result.optJSONArray("hot");
        for (int i = 0; hot != null && i < hot.length(); i++) {
            JSONObject o = hot.optJSONObject(i);
            HomeBanenerItem item = new HomeBanenerItem();
            item.goods_id = o.optString("goods_id");
            item.title = o.optString("title");
            item.store_name = o.optString("store_name");
            item.file = o.optString("file");
            // Hot entries all go into the single HotHotItem made when Info was created.
            info.hot.homeBanenerItems.add(item);
        }
        return info;
    }

    public static class Info {
        public String store_name;
        public String in_state;
        public List<NewHomeSmallBean> small = new ArrayList<>();
        public HotHotItem hot = new HotHotItem();
    }
}
