/*
 * Paged goods-list response: data wraps the item list together with a page record, so the items
 * sit at data.data.
 */
package com.lc.kefu.connmodle;

import java.util.ArrayList;

/**
 * Description: 获取商品的list的接口
 */

public class StroeGoodsListModle extends BaseModle {

    public StoreGoodsListData data;

        public class StoreGoodsListData{

            public ArrayList<StroeGoodsModle> data = new ArrayList<>();

            /**
             * Current and total page numbers are strings and must be parsed before any arithmetic
             * on them.
             */
            public GoodsListPage page;


        }

        public class StroeGoodsModle{

            public String activity_type;

            public String file;

            public String goods_id;

            public String goods_name;

            public String price;



        }

        public class GoodsListPage{

            public String current_page;

            public String total_page;



        }


}
