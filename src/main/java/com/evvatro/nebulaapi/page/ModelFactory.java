/*
 * Builds the event record for a given type, name and parameter map. Visit start, recover and exit
 * types get a DeviceInfoModel with device details; every other type gets a BaseModel. The name and
 * the page-related parameter values are shortened by dropping everything up to the third dot. All
 * parameters are serialized into one JSON string stored on the model.
 */
package com.evvatro.nebulaapi.page;

import android.support.annotation.NonNull;

import com.evvatro.superapi.utils.SuperUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import static com.evvatro.nebulaapi.page.INebulaConstant.PAGE_HIDE;
import static com.evvatro.nebulaapi.page.INebulaConstant.PAGE_ID;
import static com.evvatro.nebulaapi.page.INebulaConstant.PAGE_NAME;
import static com.evvatro.nebulaapi.page.INebulaConstant.PAGE_SHOW;
import static com.evvatro.nebulaapi.page.INebulaConstant.PARENT_PAGE_ID;
import static com.evvatro.nebulaapi.page.INebulaConstant.PARENT_PAGE_NAME;
import static com.evvatro.nebulaapi.page.INebulaConstant.VISIT_EXIT;
import static com.evvatro.nebulaapi.page.INebulaConstant.VISIT_RECOVER;
import static com.evvatro.nebulaapi.page.INebulaConstant.VISIT_START;

public final class ModelFactory {

    private ModelFactory() {
    }

    /**
     * list and event_name must be non-null, because the loop reads list's keys and stripPrefix
     * calls indexOf on the name.
     */
    public static IModel createModel(String event_type, String event_name, Map<String, ? extends Object> list) throws JSONException {
        String evName = stripPrefix(event_name);

        BaseModel model;
        if (VISIT_RECOVER.equals(event_type)
                || VISIT_EXIT.equals(event_type)
                || VISIT_START.equals(event_type)) {
            model = new DeviceInfoModel(SuperUtils.getSessionId(), event_type, evName);
        } else if (PAGE_SHOW.equals(event_type) || PAGE_HIDE.equals(event_type)) {
            model = new BaseModel(SuperUtils.getSessionId(), event_type, evName);
        } else {
            model = new BaseModel(SuperUtils.getSessionId(), event_type, evName);
        }
        JSONObject params = new JSONObject();

        for (String key : list.keySet()) {
            Object value = list.get(key);
            // Only the four page keys are shortened. A null value is put as is, which
            // JSONObject.put treats as removing the key, so it is left out of the output.
            if (value != null
                    && (PAGE_NAME.equals(key) || PAGE_ID.equals(key) || PARENT_PAGE_ID.equals(key) || PARENT_PAGE_NAME.equals(key))) {
                value = stripPrefix(value.toString());
            }
            // A non-finite number value makes put throw JSONException, which propagates to the
            // caller.
            params.put(key, value);
        }
        model.parameters = params.toString();

        return model;
    }

    @NonNull
    private static String stripPrefix(String event_name) {
        int index = event_name.indexOf(".");
        if (index != -1) {
            index = event_name.indexOf(".", index + 1);
            if (index != -1) {
                index = event_name.indexOf(".", index + 1);
                if (index != -1) {
                    event_name = event_name.substring(index + 1);
                }
            }
        }
        return event_name;
    }
}
