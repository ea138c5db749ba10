/*
 * Converts JSON text into Java objects using Gson and org.json. parse and json2List use a Gson
 * with DateTypeAdapter registered for both java.util.Date and java.sql.Date. parseList splits an
 * array with org.json and sends each element through parse. jsonToList and pareJsonObject use
 * plain parsers. On failure, parseList and json2List print the stack trace and return the items
 * built so far, and pareJsonObject returns null; parse and jsonToList let exceptions propagate.
 */
package com.zd.cn.basezdlib.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.internal.bind.DateTypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
    /*
     * Description: 转换带有相关时间格式的javaBean
     */
    public static <T> T parse(String jsonString, Class<T> cls) {
        T t = null;
        Gson gson = new GsonBuilder().registerTypeAdapter(java.util.Date.class,
                new DateTypeAdapter()).registerTypeAdapter(Date.class,
                new DateTypeAdapter()).create();
        t = gson.fromJson(jsonString, cls);
        return t;
    }

    /*
     * Description: 转换json数组并依次为每个item转换相关时间的javaBean
     */
    public static <T> List<T> parseList(String jsonList, Class<T> cls) {
        // Null or empty input gives null here, whereas json2List returns an empty list.
        if (TextUtils.isEmpty(jsonList)) return null;
        List<T> list = new ArrayList<T>();
        try {
            JSONArray array = new JSONArray(jsonList);
            for (int i = 0, count = array.length(); i < count; i++) {
                // Each element is turned back into a string and parsed again, so the Date adapters
                // in parse apply to every item. A non-object element throws JSONException, which
                // ends the loop and keeps the earlier items.
                list.add(parse(array.getJSONObject(i).toString(), cls));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    public static <T> List<T> jsonToList(String json, Class<T[]> cls) {
        Gson gson = new Gson();
        T[] arr = gson.fromJson(json, cls);
        // Arrays.asList returns a fixed-size list backed by the array, so add and remove on it
        // throw.
        return Arrays.asList(arr);
    }

    public static <T> ArrayList<T> json2List(String json, Class<T> c) {
        ArrayList<T> arrayList = new ArrayList<>();
        if (TextUtils.isEmpty(json)) return arrayList;
        try {
            // The anonymous TypeToken subclass keeps the generic type, so Gson reads the array as
            // raw JsonObject items before each item is mapped to c.
            Type listType = new TypeToken<ArrayList<JsonObject>>() {
            }.getType();
            Gson gson = new Gson();
            ArrayList<JsonObject> jsonObjs = gson.fromJson(json, listType);

            Gson gson3 = new GsonBuilder().registerTypeAdapter(java.util.Date.class,
                    new DateTypeAdapter()).registerTypeAdapter(Date.class,
                    new DateTypeAdapter()).create();
            for (JsonObject jsonObj : jsonObjs) {
                // Items go through gson3, so the Date adapters registered above apply here.
                T t = gson3.fromJson(jsonObj, c);
                arrayList.add(t);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return arrayList;
    }

    public static JSONObject pareJsonObject(String data) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
