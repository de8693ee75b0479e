/*
 * Holds one event record (name, type, parameters, session id, time and platform) and turns it into
 * a JSON object string for toJson.
 */
package com.evvatro.nebulaapi.utils;

import android.support.annotation.Keep;

import com.evvatro.nebulaapi.page.IModel;
import com.evvatro.superapi.utils.SuperUtils;

import org.json.JSONObject;

/**
 * Description: 基础事件数据模型
 */
@Keep
final class BaseModel implements IModel {

    /**
     * 事件名
     */
    public String event_name;
    /**
     * 事件参数
     */
    public String parameters;
    /**
     * 事件类别
     */
    public String event_type;
    /**
     * 事件时间
     */
    public long event_time;
    /**
     * 会话session id
     */
    public String nebula_sessionid;
    /**
     * 平台标识，默认 1
     */
    public int platform = 1;

    BaseModel(String nebula_sessionid, String event_type, String event_name) {
        this.nebula_sessionid = nebula_sessionid;
        this.event_type = event_type;
        this.event_name = event_name;
        // The wall-clock time in milliseconds is shifted by the offset from
        // SuperUtils.getTimeOffset().
        this.event_time = System.currentTimeMillis() + SuperUtils.getTimeOffset();
    }

    @Override
    public String toJson() {
        // If building the JSON throws, the exception is swallowed and the empty string is
        // returned.
        String result = "";
        try {
            JSONObject json = new JSONObject();
            json.put("event_name", event_name);
            // org.json drops a key whose value is null, so a null parameters field leaves
            // "parameters" out of the output.
            json.put("parameters", parameters);
            json.put("event_type", event_type);
            json.put("nebula_sessionid", nebula_sessionid);
            json.put("event_time", event_time);
            json.put("platform", platform);
            result = json.toString();
        } catch (Exception e) {
            //ignore
        }
        return result;
    }
}
