// Stand-in for the xuchun JS bridge (com.xuchun.jsbridge, not served by any registry): only the members this app calls;
// the page-side script of the bridge and the dispatch of its calls to static Java methods.
package com.xuchun.jsbridge;

import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The bridge: every public static method of the injected class whose first parameter is a
 * WebView becomes a function of the page object injectedName. A call goes to Java through
 * prompt() as JSON {method, types, args}; a function argument becomes a JsCallback. The answer is
 * JSON {code, result}: 200 with the method's return value, or 500 with the error.
 */
class JsCallJava {
    private final String mInjectedName;
    private final Map<String, Method> mMethods = new HashMap<>();
    private final String mPreloadJs;

    JsCallJava(String injectedName, Class<?> injectedCls) {
        this.mInjectedName = injectedName;
        StringBuilder functions = new StringBuilder();
        Set<String> names = new HashSet<>();
        for (Method method : injectedCls.getDeclaredMethods()) {
            Class<?>[] params = method.getParameterTypes();
            if (!Modifier.isStatic(method.getModifiers()) || !Modifier.isPublic(method.getModifiers())
                    || params.length == 0 || params[0] != WebView.class) {
                continue;
            }
            StringBuilder sign = new StringBuilder(method.getName()).append('_');
            for (int i = 1; i < params.length; i++) {
                sign.append(typeSign(params[i]));
            }
            if (names.add(method.getName())) {
                functions.append(String.format(
                        "%s.%s = function() { return %s.invoke(%s, arguments); };",
                        injectedName, method.getName(), injectedName, JSONObject.quote(method.getName())));
            }
            mMethods.put(sign.toString(), method);
        }
        mPreloadJs = "(function() {"
                + "if (window." + injectedName + ") { return; }"
                + "var " + injectedName + " = window." + injectedName + " = { queue: [],"
                + " callback: function() { var args = Array.prototype.slice.call(arguments, 0);"
                + " var index = args.shift(); var permanent = args.shift();"
                + " this.queue[index].apply(this, args); if (!permanent) { delete this.queue[index]; } },"
                + " invoke: function(name, argList) { var args = Array.prototype.slice.call(argList, 0);"
                + " var types = [];"
                + " for (var i = 0; i < args.length; i++) { var type = typeof args[i];"
                + " if (args[i] === null) { type = 'null'; }"
                + " types.push(type); if (type == 'function') { var index = this.queue.length;"
                + " this.queue[index] = args[i]; args[i] = index; } }"
                + " var res = JSON.parse(prompt(JSON.stringify({method: name, types: types, args: args})));"
                + " if (res.code != 200) { throw '" + injectedName + " call error, code:' + res.code"
                + " + ', message:' + res.result; }"
                + " return res.result; } };"
                + functions
                + "})()";
    }

    String getPreloadInterfaceJs() {
        return mPreloadJs;
    }

    private static char typeSign(Class<?> type) {
        if (type == String.class) {
            return 'S';
        } else if (type == boolean.class || type == Boolean.class) {
            return 'B';
        } else if (type == JsCallback.class) {
            return 'F';
        } else if (type.isPrimitive() || Number.class.isAssignableFrom(type)) {
            return 'N';
        }
        return 'O';
    }

    /** Runs one call from the page and returns the JSON answer. */
    String call(WebView webView, String jsonStr) {
        try {
            JSONObject call = new JSONObject(jsonStr);
            String name = call.getString("method");
            JSONArray types = call.getJSONArray("types");
            JSONArray args = call.getJSONArray("args");
            StringBuilder sign = new StringBuilder(name).append('_');
            for (int i = 0; i < types.length(); i++) {
                String type = types.getString(i);
                sign.append("string".equals(type) ? 'S' : "number".equals(type) ? 'N'
                        : "boolean".equals(type) ? 'B' : "function".equals(type) ? 'F'
                        : "null".equals(type) ? 'S' : 'O');
            }
            Method method = mMethods.get(sign.toString());
            if (method == null) {
                return answer(500, "not found method(" + sign + ") with valid parameters");
            }
            Class<?>[] params = method.getParameterTypes();
            Object[] values = new Object[params.length];
            values[0] = webView;
            for (int i = 1; i < params.length; i++) {
                values[i] = convert(webView, params[i], args, i - 1);
            }
            Object result = method.invoke(null, values);
            return answer(200, result);
        } catch (Exception e) {
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            return answer(500, "method execute error:" + cause.getMessage());
        }
    }

    private Object convert(WebView webView, Class<?> type, JSONArray args, int i) throws JSONException {
        if (args.isNull(i)) {
            return null;
        } else if (type == JsCallback.class) {
            return new JsCallback(webView, mInjectedName, args.getInt(i));
        } else if (type == int.class || type == Integer.class) {
            return args.getInt(i);
        } else if (type == long.class || type == Long.class) {
            return args.getLong(i);
        } else if (type == double.class || type == Double.class) {
            return args.getDouble(i);
        } else if (type == float.class || type == Float.class) {
            return (float) args.getDouble(i);
        } else if (type == boolean.class || type == Boolean.class) {
            return args.getBoolean(i);
        } else if (type == String.class) {
            return args.getString(i);
        }
        return args.get(i);
    }

    private static String answer(int code, Object result) {
        try {
            JSONObject answer = new JSONObject();
            answer.put("code", code);
            answer.put("result", result == null ? JSONObject.NULL : result);
            return answer.toString();
        } catch (JSONException e) {
            return "{\"code\":500,\"result\":null}";
        }
    }
}
