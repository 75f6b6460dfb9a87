/*
 * result is a list of titled sections, each holding its articles' titles and ids. Neither list is
 * initialised.
 */
package com.lc.qiyumao.entity;

import java.util.List;

public class HelpCenterList {
    public int code;
    public String message;
    public List<ResultBean> result;

    public static class ResultBean {
        public String title;
        public List<ArticleBean> article;

        public static class ArticleBean {
            public String title;
            public String article_id;
        }
    }
}
