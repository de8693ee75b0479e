// Stand-in for Tencent MTA analytics internals (com.tencent.wxop.stat, not served by any registry), under
// the top-level package the decompiled MTA event classes in the tree import: only the members they call;
// JSON helper.
package stat;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Puts text into a report.
 */
public final class JsonHelper {

    private JsonHelper() {
    }

    /**
     * Puts the value under the key only when it is neither null nor "" (nothing for a null key).
     */
    public static void putString(JSONObject json, String key, String value) {
        if (value != null && value.length() > 0) {
            try {
                json.put(key, value);
            } catch (JSONException e) {
                // only a null key gets here; the value is left out
            }
        }
    }
}
