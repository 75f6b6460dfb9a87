/*
 * Fetches a page of bargain goods and parses the reply by hand into a CutListItem, which holds
 * paging numbers, a list of GoodItem built from each entry and, on the first page only, an advert
 * image item. A non-zero code yields null after the base parser has set the toast text and handled
 * re-login.
 */
package com.lc.qiyumao.conn;

import com.lc.qiyumao.entity.CutListItem;
import com.lc.qiyumao.entity.GoodItem;
import com.lc.qiyumao.recycler.item.ClssfyImageItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet(Conn.BARGAIN_LIST)
public class BargainListGet extends BaseAsyPost<CutListItem> {
    /**
     * Also decides whether the advert block is read: only page 1 looks at adv_info.
     */
    public int page = 1;

    public BargainListGet(AsyCallBack<CutListItem> callBack) {
        super(callBack);
    }

    @Override
    protected CutListItem parser(JSONObject t) throws Exception {
        super.parser(t);
        CutListItem info = new CutListItem();
        // optInt gives 0 when code is missing, so a reply without a code is treated as success.
        if (t.optInt("code") == 0) {
            if (page == 1) {
                JSONObject jsonObject = t.optJSONObject("adv_info");
                if (jsonObject != null && page == 1) {
                    ClssfyImageItem clssfyImageItem = new ClssfyImageItem();
                    // The advert's status field is stored as the item's type.
                    clssfyImageItem.content = jsonObject.optString("content");
                    clssfyImageItem.type = jsonObject.optString("status");
                    clssfyImageItem.file = jsonObject.optString("file");
                    info.clssfyImageItem = clssfyImageItem;
                }
            }

            JSONObject result = t.optJSONObject("result");
            if (result != null) {

                info.total = result.optInt("total");
                info.per_page = result.optInt("per_page");
                info.current_page = result.optInt("current_page");
                JSONArray data = result.optJSONArray("data");
                if (data != null) {
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject bargain = data.optJSONObject(i);
                        GoodItem goodItem = new GoodItem();
                        // The id comes from the bargain entry itself, while name, prices and image
                        // come from its nested goods object.
                        goodItem.id = bargain.optString("goods_id");
                        goodItem.up_shelf_time = bargain.optString("up_shelf_time");
                        goodItem.down_shelf_time = bargain.optString("down_shelf_time");
                        JSONObject goods = bargain.optJSONObject("goods");
                        if (goods != null) {
                            goodItem.title = goods.optString("goods_name");
                            goodItem.shop_price = goods.optString("shop_price");
                            goodItem.cut_price = goods.optString("cut_price");
                            goodItem.thumb_img = goods.optString("file");
                            // Entries lacking a goods object are dropped, so three entries with
                            // one missing goods give a list of two while total still reports the
                            // server's count.
                            info.list.add(goodItem);
                        }

                    }
                }
            }

        } else {
            return null;
        }
        return info;
    }
}
