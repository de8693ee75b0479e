package com.lordera.qichechaoren_business.librarypublic.utils;

import android.app.Application;
import android.util.Log;

import com.google.gson.Gson;
import com.lordera.qichechaoren_business.librarypublic.InitManager;
import com.lordera.qichechaoren_business.librarypublic.bean.ExceptionBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

/**
 * Files of the app; keeps the exception log that Logger2 writes for each error.
 */
public class FileUtil {

    /**
     * The exception log in the app's files folder, one JSON object a line.
     */
    public static final String EXCEPTION_LOG_NAME = "exception_log.txt";

    private static final String TAG = "FileUtil";

    /**
     * Appends the exception as one JSON line; does nothing before the application is set.
     */
    public static synchronized void writeExceptionLog(ExceptionBean exceptionBean) {
        Application application = InitManager.getApplication();
        if (application == null || exceptionBean == null) {
            return;
        }
        File file = new File(application.getFilesDir(), EXCEPTION_LOG_NAME);
        Writer writer = null;
        try {
            writer = new OutputStreamWriter(new FileOutputStream(file, true), "UTF-8");
            writer.write(new Gson().toJson(exceptionBean));
            writer.write('\n');
        } catch (IOException e) {
            // Logged through android.util.Log, since Logger2 would call back here.
            Log.w(TAG, "writeExceptionLog failed: " + e);
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
