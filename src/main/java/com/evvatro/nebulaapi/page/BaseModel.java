/*
 * Base event record serialized to JSON with short keys: en for name, pt for parameters, et for
 * type, ni for session id, em for time and pf for platform.
 */
package com.evvatro.nebulaapi.page;

import android.support.annotation.Keep;

import com.evvatro.superapi.utils.SuperUtils;

import org.json.JSONObject;

/**
 * 页面数据实体
 *
 */
@Keep
class BaseModel implements IModel {
    public String nebula_sessionid;
    public String event_type;
    public String event_name;
    /**
     * Already-serialized JSON text set by ModelFactory, so it is written under pt as a string
     * value, not a nested object.
     */
    public String parameters;
    /**
     * Milliseconds from the device clock plus the SuperUtils time offset, fixed when the model is
     * built.
     */
    public long event_time;
    /**
     * Platform code written under pf; it is 1 unless changed after construction.
     */
    public int platform = 1;

    public BaseModel(String nebula_sessionid, String event_type, String event_name) {
        this.nebula_sessionid = nebula_sessionid;
        this.event_type = event_type;
        this.event_name = event_name;
        this.event_time = System.currentTimeMillis() + SuperUtils.getTimeOffset();
    }

    @Override
    public String toJson() {
        String json = "";
        // Any JSON error yields an empty string instead of an exception.
        try {
            JSONObject obj = new JSONObject();
            obj.put("en", event_name);
            obj.put("pt", parameters);
            obj.put("et", event_type);
            obj.put("ni", nebula_sessionid);
            obj.put("em", event_time);
            obj.put("pf", platform);
            json = obj.toString();
        } catch (Exception e) {

        }
        return json;
    }
}
