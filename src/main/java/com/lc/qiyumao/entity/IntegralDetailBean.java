package com.lc.qiyumao.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of the points ledger (integral/detail) or of the balance ledger (recharge/balance_record).
 */
public class IntegralDetailBean {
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
     * One line: points lines carry integral, balance lines money ("+5", "-100").
     */
    public static class DataBean {
        public String title;
        public String integral;
        public String money;
        public String type;
        public String create_time;
    }
}
