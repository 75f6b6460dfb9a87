/*
 * The code and message sit next to result, which holds the paging counters and the records of this
 * page.
 */
package com.lc.qiyumao.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of the after-sale list, as the server sends it (read with JsonUtil).
 */
public class AfterSalesList {
    public int code;
    public String message;
    public Result result;

    public static class Result {
        public int total;
        public int current_page;
        public int per_page;
        /**
         * Initialised empty, so a Result built here has a list to iterate instead of null.
         */
        public List<AfterSale> data = new ArrayList<>();
    }

    /**
     * Serializable, so a record can be placed in an Intent extra.
     */
    public static class AfterSale implements java.io.Serializable {
        public String order_goods_refund_id;
        public String order_goods_id;
        public String store_id;
        public String goods_name;
        public String file;
        public String attr;
        public String type;
        public String reason;
        public String refund_amount;
        public String status;
        public String status_name;
    }
}
