package com.lordera.qichechaoren_business.librarypublic.base;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import request.RouteRequest;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.evvatro.routelibrary.Router;
import com.evvatro.routelibrary.RouteTarget;
import com.evvatro.routelibrary.exception.NoTargetException;
import com.evvatro.routelibrary.exception.ProtocolMatchException;
import com.lordera.qccr.utils.JsonUtil;

import java.util.Map;

public class UrlRoute extends RouteRequest{

    public static UrlRoute parse(Context context,String url) throws  ProtocolMatchException, NoTargetException, JsonSyntaxException {
        if (!TextUtils.isEmpty(Router.getProtocolPrefix())){
            if(!url.startsWith(String.format("%s://",Router.getProtocolPrefix()))){
                throw new ProtocolMatchException("Prefix is not Specified protocol");
            }
        }
        return createFromUrl(context,url);
    }

    /**
     * 根据url解析出路由参数
     * @param context
     * @param url
     * @return
     * @throws NoTargetException
     */
    public static UrlRoute createFromUrl(Context context,String url) throws NoTargetException, JsonSyntaxException {
        RouteTarget target=Router.getTargetWithKey(Uri.parse(url).getHost());
        if(target==null)throw new NoTargetException("Can not find the target");
        Class<?> argsClass=Router.getArgsWithTargetClass(target.getTargetClass());
        String argsStr=null;
        String jsonStr=null;
        if (url.contains("=")){
            argsStr=url.substring(url.indexOf("=") + 1);
            jsonStr=argsStr;
        }
        Object argBean=null;
        // With no '=' or nothing after it, argBean stays null. With no argument class the raw
        // string is passed on; otherwise Gson decoding can throw JsonSyntaxException.
        if (!TextUtils.isEmpty(jsonStr)){
            // 没有参数类型时直接传原始字符串
            argBean=argsStr;
            if(argsClass!=null){
                argBean=((Object)new Gson().fromJson(argsStr,  argsClass));
            }
        }
        return new UrlRoute(context,target.getTargetClass(),argBean,target.getQueryParams());
    }


    public UrlRoute(Context context, Class<? extends Context> targetClass, Object params) {
        super(context, targetClass, params);
    }

    public UrlRoute(Context context, Class<? extends Context> targetClass, Object params, Map<String, String> args) {
        super(context, targetClass, params, args);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(String.format("%s://%s", Router.getProtocolPrefix(), Router.getKeyWithTarget(new RouteTarget(targetClass, queryParams))));
        if (params!=null){
            builder.append(String.format("?param=%s",  JsonUtil.objectToJson(params)));
        }
        return builder.toString();
    }

}
