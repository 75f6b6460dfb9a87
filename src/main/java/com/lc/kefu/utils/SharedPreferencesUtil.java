/*
 * Saves and reads single values in the private preferences file "happy". The typed
 * SharedPreferences call is chosen from the runtime class of the value in saveData, or of the
 * default in getData. Only Integer, Boolean, String, Float and Long are handled, and deletData
 * clears the whole file.
 */
package com.lc.kefu.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtil {
    private static final String FILE_NAME = "happy";

    /**
     * data must not be null, or getClass throws. A value of any other type, such as a Double,
     * matches no branch, so commit stores nothing for it.
     */
    public static void saveData(Context context, String key, Object data) {
        String simpleName = data.getClass().getSimpleName();
        SharedPreferences.Editor edit = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE).edit();
        if ("Integer".equals(simpleName)) {
            edit.putInt(key, (Integer) data);
        } else if ("Boolean".equals(simpleName)) {
            edit.putBoolean(key, (Boolean) data);
        } else if ("String".equals(simpleName)) {
            edit.putString(key, (String) data);
        } else if ("Float".equals(simpleName)) {
            edit.putFloat(key, (Float) data);
        } else if ("Long".equals(simpleName)) {
            edit.putLong(key, (Long) data);
        }
        // commit writes synchronously, so the calling thread waits until the file is saved.
        edit.commit();
    }

    /**
     * The default decides which getter is used. For example, getData(ctx, "n", 0) calls getInt. A
     * key stored under a different type makes the preferences throw ClassCastException, and an
     * unhandled default type returns null.
     */
    public static Object getData(Context context, String key, Object defaultObject) {
        String simpleName = defaultObject.getClass().getSimpleName();
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        if ("Integer".equals(simpleName)) {
            return sharedPreferences.getInt(key, (Integer) defaultObject);
        } else if ("Boolean".equals(simpleName)) {
            return sharedPreferences.getBoolean(key, (Boolean) defaultObject);
        } else if ("String".equals(simpleName)) {
            return sharedPreferences.getString(key, (String) defaultObject);
        } else if ("Float".equals(simpleName)) {
            return sharedPreferences.getFloat(key, (Float) defaultObject);
        } else if ("Long".equals(simpleName)) {
            return sharedPreferences.getLong(key, (Long) defaultObject);
        }
        return null;
    }

    /**
     * Removes every key in the file, not just one.
     */
    public static void deletData(Context context) {
        // SharedPreferences live outside the files directory, so clear them through the editor
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().clear().commit();
    }
}
