/*
 * result holds the paging counters and each article's id and title. data has no initial list, so
 * it may be null.
 */
package com.lc.qiyumao.entity;

import java.util.List;

/**
 * One page of a store's articles (store/article_list).
 */
public class ArticleListBean {
    public int code;
    public ResultBean result;

    public static class ResultBean {
        public int total;
        public int current_page;
        public int per_page;
        public List<DataBean> data;

        public static class DataBean {
            public String article_id;
            public String title;
        }
    }
}
