/*
 * Keeps a device identifier in encrypted preferences and falls back to an encrypted profile entry
 * when no cached value can be read. saveDeviceId joins the id and extra info with a backtick,
 * encrypts the pair and stores it as JSON under the "device" field, and getCachedDeviceId reverses
 * this and keeps the first part. Public methods are synchronized on the class, and storage, crypto
 * and parse failures are swallowed, producing null, an empty string or no write.
 */
package app.deviceid;

import android.content.Context;

import storage.PrefsUtil;
import storage.ProfileUtil;

import java.util.Map;

import org.json.JSONObject;

import device.DeviceInfo;
import crypto.CryptoUtil;
import util.StringUtils;

public final class DeviceIdManager {

    public static synchronized String getCachedDeviceId() {
        String cache = loadCachedDeviceId();
        String deviceId = null;
        if (!StringUtils.isEmpty(cache)) {
            String[] keys = cache.split("`");
            // The decrypted value needs at least two backtick-separated parts; "abc`xyz" splits
            // into "abc" and "xyz" and returns "abc", while a value with no backtick gives null.
            if (keys != null && keys.length >= 2) {
                deviceId = keys[0];
            }
        }
        return deviceId;
    }

    public static synchronized String getDeviceId(Context c) {
        String deviceId = getCachedDeviceId();//get cache id
        if (StringUtils.isEmpty(deviceId)) {//not exists
            deviceId = loadDeviceIdFromProfiles(c);//read from profiles
        }
        return deviceId;
    }

    public static synchronized void saveDeviceId(DeviceInfo deviceInfo) {
        // Skips the write when the id is empty or equals the currently cached id, so a change in
        // extra info alone never rewrites the cache.
        if (StringUtils.isEmpty(deviceInfo.deviceId) || deviceInfo.deviceId.equals(getCachedDeviceId())) {
            return;
        }
        //cache
        String value = deviceInfo.deviceId + "`" + deviceInfo.extraInfo;
        if (value != null) {
            try {
                value = CryptoUtil.encrypt(CryptoUtil.getKey(), value);
                JSONObject obj = new JSONObject();
                obj.put("device", value);

                PrefsUtil.put("deviceid_v2", obj.toString());
            } catch (Exception ignore) {}
        }
    }

    /**
     * load from cache
     */
    private static String loadCachedDeviceId() {
        String did = null;
        String token = PrefsUtil.get("deviceid_v2");
        try {
            // Any failure here, such as no stored preference, malformed JSON, a missing "device"
            // field or a decryption error, is caught and leaves did null.
            JSONObject obj = new JSONObject(token);
            String encrypted = obj.getString("device");
            did = CryptoUtil.decrypt(CryptoUtil.getKey(), encrypted);
        } catch (Exception ignore) {}
        return did;
    }

    /**
     * load from profiles
     */
    public static synchronized String loadDeviceIdFromProfiles(Context c) {
        String deviceId = "";
        try {
            String RG_DEVICE_ID = ProfileUtil.getString(c, "profiles", "deviceid", "");
            // An empty stored string makes the method return null; a non-empty one is decrypted
            // and must still be non-empty to reach the parser.
            if (StringUtils.isEmpty(RG_DEVICE_ID)) {
                RG_DEVICE_ID = null;
            } else {
                RG_DEVICE_ID = CryptoUtil.decrypt(CryptoUtil.getKey(), RG_DEVICE_ID);
            }

            if (StringUtils.isEmpty(RG_DEVICE_ID)) {
                return null;
            }
            DeviceInfoParser p = new DeviceInfoParser();
            // The decrypted text is parsed into a key map and the id is read under "deviceId"; a
            // null map, or any Throwable, falls through to return the empty string.
            Map<String, String> devDatas = p.parse(RG_DEVICE_ID);
            if (devDatas != null) {
                return devDatas.get("deviceId");
            }
        } catch (Throwable e) {
        }
        return deviceId;
    }
}
