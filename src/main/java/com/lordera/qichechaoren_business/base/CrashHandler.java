package com.lordera.qichechaoren_business.base;

import android.content.Context;
import android.util.Log;

/**
 * Process-wide handler that logs, then passes the exception to the default handler set earlier.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler{

    private static CrashHandler instance;

    private Thread.UncaughtExceptionHandler defaultHandler;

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
        // context is not used; the default handler set earlier is kept and called after logging.
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (current != this) {
            defaultHandler = current;
        }
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.d("CrashHandler", "uncaughtException, thread: " + thread + " name: " + thread.getName() + " id: " + thread.getId() + "exception: " + ex);
        if("sub1".equals(thread.getName())){
            Log.d("CrashHandler", "xxx");
        }
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        } else {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }
}
