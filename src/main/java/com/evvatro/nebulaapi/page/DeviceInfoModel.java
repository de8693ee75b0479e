/*
 * Session-level event record that adds device and environment details to the base fields, read
 * from SuperUtils when the model is built. Its JSON is the base JSON reparsed, with extra short
 * keys added.
 */
package com.evvatro.nebulaapi.page;

import com.evvatro.superapi.utils.SuperUtils;

import org.json.JSONObject;

/**
 * APP启动时数据
 */
public final class DeviceInfoModel extends BaseModel {
    public String position;
    public String city;
    public String netType;
    public String channel;
    public String awakeChannel;
    public String appkey;
    public String imei;
    public String devId;
    public String userAgent;
    /**
     * Written under sc; it is 1 unless set otherwise after construction.
     */
    public String sceneCode = "1";


    @Override
    public String toJson() {
        String json = "";
        try {
            // If the base serialization failed, it returns an empty string. new JSONObject rejects
            // that string, so this also ends in the catch and returns empty.
            json = super.toJson();
            JSONObject obj = new JSONObject(json);
            // Null fields are left out of the output, because JSONObject.put with a null value
            // removes the key.
            obj.put("po", position);
            obj.put("ct", city);
            obj.put("nt", netType);
            obj.put("ch", channel);
            obj.put("ak", awakeChannel);
            obj.put("appkey", appkey);
            obj.put("imei", imei);
            obj.put("devid", devId);
            obj.put("ag", userAgent);
            obj.put("sc", sceneCode);
            json = obj.toString();
        } catch (Exception e) {
            e.printStackTrace();
            json = "";
        }
        return json;
    }

    public DeviceInfoModel(String nebula_sessionid, String event_type, String event_name) {
        super(nebula_sessionid, event_type, event_name);
        // Every value is captured once here, so later changes in SuperUtils do not reach an
        // existing model.
        this.position = SuperUtils.getPosition();
        this.city = SuperUtils.getCity();
        this.netType = SuperUtils.getNetType();
        this.channel = SuperUtils.getChannel();
        this.awakeChannel = SuperUtils.getAwakeChannel();
        this.appkey = SuperUtils.getAppkey();
        this.imei = SuperUtils.getIMEI();
        this.devId = SuperUtils.getDevId();
        this.userAgent = SuperUtils.getUserAgent();
    }

}
