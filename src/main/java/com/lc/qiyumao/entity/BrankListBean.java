/*
 * result holds the total, the current page and the page size. data lists each brand's name and
 * logo and starts out null.
 */
package com.lc.qiyumao.entity;

import java.util.List;

/**
 * One page of home/brand_list.
 */
public class BrankListBean {
    public int code;
    public ResultBean result;

    public static class ResultBean {
        public int total;
        public int current_page;
        public int per_page;
        public List<DataBean> data;

        public static class DataBean {
            public String brand_name;
            public String logo;
        }
    }
}
