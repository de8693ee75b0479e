package storage;

import android.content.Context;

/**
 * Reads a text value from one of the app's private preference files (a "profile").
 */
public final class ProfileUtil {

    private ProfileUtil() {
    }

    public static String getString(Context context, String fileName, String key, String defValue) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getString(key, defValue);
    }
}
