/*
 * Store response: data holds one store's logo, id and name strings.
 */
package com.lc.kefu.connmodle;

/**
 * 店铺信息
 */
public class StoreInfoModle extends BaseModle{

    public StoreInfoData data;

        public class StoreInfoData{

            public String logo;

            public String store_id;

            public String store_name;



        }


}
