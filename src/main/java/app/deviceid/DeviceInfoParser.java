package app.deviceid;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Reads the device profile that DeviceIdManager decrypts: a JSON object whose entries (such as
 * "deviceId") become the map's keys and text values. Text that is no JSON object gives null.
 */
final class DeviceInfoParser {

    Map<String, String> parse(String text) {
        JSONObject obj;
        try {
            obj = new JSONObject(text);
        } catch (Exception e) {
            return null;
        }
        Map<String, String> values = new HashMap<String, String>();
        Iterator<String> keys = obj.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            values.put(key, obj.optString(key));
        }
        return values;
    }
}
