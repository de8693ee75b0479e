package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.lordera.qichechaoren_business.librarypublic.InitManager;

/**
 * Small persistent text store of the app's caches (search keywords, recently picked cars): one
 * private preferences file, opened on first use with the Application from {@link InitManager}.
 */
public class ConfigStore {

    private static final String PREF_NAME = "app_config_store";

    private static SharedPreferences prefs;

    private static synchronized SharedPreferences getPrefs() {
        if (prefs == null) {
            prefs = InitManager.getApplication().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        }
        return prefs;
    }

    /**
     * The text stored under key, or null when nothing was stored.
     */
    public static String getString(String key) {
        return getPrefs().getString(key, null);
    }

    /**
     * Stores value under key, replacing any earlier value; written in the background.
     */
    public static void putString(String key, String value) {
        getPrefs().edit().putString(key, value).apply();
    }
}
