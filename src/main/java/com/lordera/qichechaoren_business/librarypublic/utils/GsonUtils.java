/*
 * Wraps one shared Gson instance, built once in the static initializer with HTML escaping turned
 * off, to convert between JSON strings and objects. The single-object and Type parsers catch
 * malformed-input exceptions, log them and return null, while the list parser and toJson let
 * Gson's exceptions propagate. isValidJson only checks that the text parses with JsonParser.
 */
package com.lordera.qichechaoren_business.librarypublic.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class GsonUtils {

    private static Gson gson = null;
    private static GsonBuilder gsonBuilder = new GsonBuilder();
    static {
        // gson is still null when the class initializes, and nothing else assigns it, so this
        // block always builds it and every later null check passes.
        if (gson == null) {
            gsonBuilder.disableHtmlEscaping();//防止对网址乱码 忽略对特殊字符的转换
            gson = gsonBuilder.create();
        }
    }

    public static <T> T fromJson(String json, Class<T> tClass) {
        T t = null;
        if (gson != null) {
            try {
                t = gson.fromJson(json, tClass);
            } catch (JsonSyntaxException e) {
                LogUtils.errorTag("json转换异常-->",e.toString());
            } catch (JsonParseException e) {
                LogUtils.errorTag("数据不是json格式-->",e.toString());
            }
        }
        return t;
    }

    public static <T> List<T> fromJsonList(String json, Class<T> tClass) {
        List<T> list = null;
        if (gson != null) {
            // Builds a List<tClass> Type at runtime, since generic arguments are erased; unlike
            // fromJson, malformed input throws here instead of returning null.
            list = gson.fromJson(json, $Gson$Types.newParameterizedTypeWithOwner(null, List.class, tClass));
        }
        return list;
    }

    public static <T> T fromJsonType(String json, Type type) {
        T t = null;
        if (gson != null) {
            try {
                // The cast to T is unchecked, so a type mismatch surfaces as a ClassCastException
                // at the caller's assignment.
                t =gson.fromJson(json, type);
            }  catch (JsonSyntaxException e) {
                LogUtils.errorTag("json转换异常-->",e.toString());
            } catch (JsonParseException e) {
                LogUtils.errorTag("数据不是json格式-->",e.toString());
            }
        }
        return t;
    }

    public static String toJson(Object object) {
        String json = null;
        if (gson != null) {
            json = gson.toJson(object);
        }
        return json;
    }

    /**
     * 判断字符串是否是合法的json字符串
     * @param jsonStr json 需要判断的字符串
     * @return boolean 是否是json格式
     */
    public static boolean isValidJson(String jsonStr) {
        JsonParser parser = new JsonParser();
        try {
            // JsonParser parses leniently, so some non-strict text, such as unquoted strings, may
            // still count as valid.
            parser.parse(jsonStr);
        } catch (JsonParseException e){
            return false;
        }
        return true;
    }
}
