/*
 * Single-goods response: data holds one item's file, id, name and price strings, and stays null
 * until assigned.
 */
package com.lc.kefu.connmodle;

/**
 * Description: 商品信息
 */
public class GoodsInfo extends BaseModle {

        public GoodsInfoData data;

        public class GoodsInfoData{

            public String file;

            public String goods_id;

            public String goods_name;

            public String price;



        }

}
