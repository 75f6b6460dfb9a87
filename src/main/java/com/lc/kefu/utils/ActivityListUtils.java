/*
 * Holds one process-wide list of strings in a static field. The getter returns that same list
 * object, and the setter replaces it for every caller.
 */
package com.lc.kefu.utils;

import java.util.ArrayList;

public class ActivityListUtils {
    private static ArrayList<String> activityList = new ArrayList<>();
    public static ArrayList<String> getActivityList() {
        return activityList;
    }

    public static void setActivityList(ArrayList<String> activityList) {
        ActivityListUtils.activityList = activityList;
    }

}
