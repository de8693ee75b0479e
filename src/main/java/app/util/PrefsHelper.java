/*
 * Static helpers read and write int, String and long values in one named SharedPreferences file,
 * opened with mode 0, which is private to the app. Every key is first prefixed with "wxop_" and
 * then passed through KeyUtil.getKey with the same Context. A get and a put given the same key
 * therefore address the same stored entry.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class PrefsHelper {
    private static SharedPreferences prefs = null;

    /**
     * Re-fetches the named file on every call and overwrites the cached field. The default
     * preferences are used only if that lookup returns null.
     */
    private static synchronized SharedPreferences getPrefs(Context ctx) {
        prefs = ctx.getSharedPreferences(".mta-wxop", 0);
        if (prefs == null) {
            prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        }
        return prefs;
    }

    public static int getInt(Context ctx, String k, int d) {
        k = KeyUtil.getKey(ctx, "wxop_" + k);
        return getPrefs(ctx).getInt(k, d);
    }

    public static void putInt(Context ctx, String k, int v) {
        k = KeyUtil.getKey(ctx, "wxop_" + k);
        final SharedPreferences.Editor ed = getPrefs(ctx).edit();
        ed.putInt(k, v);
        // commit writes synchronously on the calling thread, and its success result is dropped.
        ed.commit();
    }

    public static String getString(Context ctx, String k, String d) {
        k = KeyUtil.getKey(ctx, "wxop_" + k);
        return getPrefs(ctx).getString(k, d);
    }

    public static void putString(Context ctx, String k, String v) {
        k = KeyUtil.getKey(ctx, "wxop_" + k);
        final SharedPreferences.Editor ed = getPrefs(ctx).edit();
        ed.putString(k, v);
        ed.commit();
    }

    public static long getLong(Context ctx, String k) {
        k = KeyUtil.getKey(ctx, "wxop_" + k);
        // A missing long value reads as 0, since no default can be passed in.
        return getPrefs(ctx).getLong(k, 0L);
    }

    public static void putLong(Context ctx, String k, long v) {
        k = KeyUtil.getKey(ctx, "wxop_" + k);
        final SharedPreferences.Editor ed = getPrefs(ctx).edit();
        ed.putLong(k, v);
        ed.commit();
    }
}
