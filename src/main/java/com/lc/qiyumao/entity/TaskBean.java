package com.lc.qiyumao.entity;

import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * The tasks of the task centre (integral/task) and of the growth screen (my/task), by key:
 * wsgrxx, bdsjh, bddsfzh, shopping, sign, comment, share, browse.
 */
public class TaskBean {
    public int code;
    public String message;
    public ResultBean result = new ResultBean();

    public static class ResultBean {
        public String avatar;
        public String value;
        public String starttime;
        public String endtime;
        public String month;
        public String year;
        public String balance;
        public Map<String, Task> task = new HashMap<>();

        /**
         * Shows the task's points and whether it is done in the two views.
         */
        public void show(String key, TextView jf, TextView complete) {
            Task t = task.get(key);
            if (t != null) {
                jf.setText("+" + t.integral);
                complete.setText(t.complete == 1 ? "已完成" : "去完成");
            }
        }
    }

    public static class Task {
        public String integral;
        public int complete;
    }
}
