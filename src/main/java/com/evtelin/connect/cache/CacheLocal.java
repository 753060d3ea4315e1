package com.evtelin.connect.cache;

import com.evtelin.connect.util.ConnectJsonUtil;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// In-memory cache of beans and bean lists, one JSON entry per bean class
public class CacheLocal {

    private static final Map<String, String> CACHE = new ConcurrentHashMap<>();

    /** Caches a bean or a list of beans of the given class; null removes it. */
    public static void put(Class<?> type, Object value) {
        if (value == null) {
            CACHE.remove(type.getName());
        } else {
            CACHE.put(type.getName(), ConnectJsonUtil.toJson(value));
        }
    }

    public static <T> T getBean(Class<T> type) {
        String json = CACHE.get(type.getName());
        return json == null ? null : ConnectJsonUtil.gson.fromJson(json, type);
    }

    public static <T> List<T> getListBean(Class<T> type) {
        String json = CACHE.get(type.getName());
        return json == null ? null : ConnectJsonUtil.gson.fromJson(json, TypeToken.getParameterized(List.class, type).getType());
    }
}
