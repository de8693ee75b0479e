package storage;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.lordera.qichechaoren_business.librarypublic.InitManager;

/**
 * Text values in the app's private preference file "device_prefs" (the device-id cache). Before
 * the Application is set up, get gives null and put does nothing.
 */
public final class PrefsUtil {

    private static final String FILE_NAME = "device_prefs";

    private PrefsUtil() {
    }

    public static String get(String key) {
        SharedPreferences prefs = prefs();
        return prefs == null ? null : prefs.getString(key, null);
    }

    public static void put(String key, String value) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putString(key, value).apply();
        }
    }

    private static SharedPreferences prefs() {
        Application app = InitManager.getApplication();
        return app == null ? null : app.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }
}
