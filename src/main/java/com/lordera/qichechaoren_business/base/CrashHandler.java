package com.lordera.qichechaoren_business.base;

import android.content.Context;
import android.util.Log;

/**
 * Process-wide handler that only logs; it neither rethrows nor ends the process.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler{

    private static CrashHandler instance;

    private CrashHandler() {
    }

    /**
     * Synchronized so concurrent first calls create a single instance.
     */
    public synchronized static CrashHandler getInstance(){
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    public void init(Context context){
        // context is not used; this replaces any default handler set earlier.
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.d("CrashHandler", "uncaughtException, thread: " + thread + " name: " + thread.getName() + " id: " + thread.getId() + "exception: " + ex);
        if("sub1".equals(thread.getName())){
            Log.d("CrashHandler", "xxx");
        }
    }
}
