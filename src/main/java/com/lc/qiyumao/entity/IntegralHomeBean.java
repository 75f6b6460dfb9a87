package com.lc.qiyumao.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The points home: the member's points and a page of points goods.
 */
public class IntegralHomeBean {
    public int code;
    public String message;
    public ResultBean result = new ResultBean();

    public static class ResultBean {
        public String pay_points;
        public int total;
        public int current_page;
        public int per_page;
        public List<IntegralGoodInfo> data = new ArrayList<>();
    }
}
