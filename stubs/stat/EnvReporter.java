// Stand-in for Tencent MTA analytics internals (com.tencent.wxop.stat, not served by any registry), under
// the top-level package the decompiled MTA event classes in the tree import: only the members they call;
// no device environment is collected.
package stat;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds the device environment to a report; none is collected, so the report is left as it is.
 */
public class EnvReporter {

    public EnvReporter(Context context) {
    }

    public void appendTo(JSONObject json, Thread thread) throws JSONException {
    }
}
