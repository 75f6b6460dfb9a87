package com.lc.qiyumao.utils;

import com.google.gson.Gson;

public class JsonUtil {

    /**
     * Maps JSON text onto a bean whose field names are the JSON keys.
     */
    public static <T> T parseJsonToBean(String json, Class<T> cls) {
        return new Gson().fromJson(json, cls);
    }
}
