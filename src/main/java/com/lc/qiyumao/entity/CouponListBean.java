package com.lc.qiyumao.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of the member's coupons (member_coupon/index).
 */
public class CouponListBean {
    public int code;
    public String message;
    public ResultBean result = new ResultBean();

    public static class ResultBean {
        public int total;
        public int current_page;
        public int per_page;
        public List<DataBean> data = new ArrayList<>();
    }

    /**
     * price off an order of at least full_price, until end_time.
     */
    public static class DataBean {
        public String member_coupon_id;
        public String title;
        public String price;
        public String full_price;
        public String end_time;
        public String status;
    }
}
