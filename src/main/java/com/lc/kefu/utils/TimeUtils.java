/*
 * Formats chat timestamps for display. showPeriod sets a TextView's visibility and text from an
 * elapsed time. getChatTimeStr turns an epoch-millisecond time into a relative label by comparing
 * it with midnight today, midnight yesterday and January 1 of the current year.
 */
package com.lc.kefu.utils;

import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtils {

    /**
     * time is a gap in milliseconds, and the view changes only when its Integer tag equals
     * ziti_TimeId. Under a minute the view is hidden; under a day it shows HH:mm; under two days
     * it shows 昨天 HH:mm; otherwise it shows the full date. For example, 90000 ms shows createTime
     * as HH:mm. A missing tag throws NullPointerException when unboxed.
     */
    public static void showPeriod(long time, TextView textView, long createTime, int ziti_TimeId) {
        if ((int)textView.getTag()==ziti_TimeId){
            if (time < (long) 1000 * 60) {
                textView.setVisibility(View.GONE);
            } else if (time < (long) 1000 * 60 * 60 * 24 && time >= 1000 * 60) {
                textView.setVisibility(View.VISIBLE);
                String date = new SimpleDateFormat("HH:mm").format(new Date(createTime));
                textView.setText(date);
            } else if (time < (long) 1000 * 60 * 60 * 24 * 2 && time >= 1000 * 60 * 60 * 24) {
                textView.setVisibility(View.VISIBLE);
                String date = new SimpleDateFormat("HH:mm").format(new Date(createTime));
                textView.setText("昨天 " + date);
            } else if (time >= 1000 * 60 * 60 * 24 * 2) {
                textView.setVisibility(View.VISIBLE);
                String date = new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(new Date(createTime));
                textView.setText(date);
            }
        }

    }

    /**
     * Takes epoch milliseconds and checks the bands from newest to oldest.
     */
    public static String getChatTimeStr(long time) {
        //当time传入0时直接返回空字符串
        if (time == 0) {
            return "";
        }

        Calendar recent = Calendar.getInstance();
        recent.setTimeInMillis(time);

        Date date = recent.getTime();
        Calendar current = Calendar.getInstance();
        // 判断这条聊天记录的时间 是否大于当前手机时间
        if (!current.after(recent)) {
            return new SimpleDateFormat("yyyy年MM月dd日").format(date);
        }
        //设置当天的时间是否在今天
        current.set(Calendar.HOUR_OF_DAY, 0);
        current.set(Calendar.MINUTE, 0);
        current.set(Calendar.SECOND, 0);
        current.set(Calendar.MILLISECOND, 0);
        // current is now 00:00 today. For example, at 10:00 a time of 08:30 today passes this
        // check and returns 08:30.
        if (current.before(recent)) {
            return new SimpleDateFormat("HH:mm").format(date);
        }
        //设置当天的时间是否在昨天
        current.add(Calendar.DATE, -1);
        // current is now 00:00 yesterday, so 23:10 yesterday passes and returns 昨天 23:10.
        if (current.before(recent)) {
            return "昨天 " + new SimpleDateFormat("HH:mm").format(date);
        }
        //设置当天的时间是否在今年
        // Back to today first, so on January 1 the boundary is this year's, not last year's.
        current.add(Calendar.DATE, 1);
        current.set(Calendar.DAY_OF_MONTH, 1);
        current.set(Calendar.MONTH, Calendar.JANUARY);
        // current is now 00:00 on January 1 this year. For example, on 5 March a time from 10
        // February returns 2月10日 with its time, while one from last December returns the full
        // date.
        if (current.before(recent)) {
            return new SimpleDateFormat("M月d日 HH:mm").format(date);
        } else {
            return new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(date);
        }
    }
}
