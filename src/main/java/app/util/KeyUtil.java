package app.util;

import android.app.Application;
import android.content.Context;

import com.lordera.qichechaoren_business.librarypublic.utils.AppUtil;

/**
 * The preference key PrefsHelper stores a value under: the name itself in the app's main process,
 * the name with the process's name after it in any other process of the app, so that processes
 * sharing the one preference file keep their values apart.
 */
final class KeyUtil {

    static String getKey(Context ctx, String name) {
        String process = AppUtil.getProcessName((Application) ctx.getApplicationContext());
        if (process == null || process.length() == 0 || process.equals(ctx.getPackageName())) {
            return name;
        }
        return name + "_" + process;
    }
}
