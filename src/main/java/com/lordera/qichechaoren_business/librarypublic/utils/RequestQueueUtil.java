/*
 * Lazily creates one shared network RequestQueue from the application held by InitManager and
 * returns it to every caller.
 */
package com.lordera.qichechaoren_business.librarypublic.utils;

import com.lordera.qccr.network.RequestQueue;
import com.lordera.qccr.network.toolbox.Volley;
import com.lordera.qichechaoren_business.librarypublic.InitManager;

public class RequestQueueUtil {

    /**
     * volatile lets the double-checked locking in getRequestQueue publish a fully built queue to
     * other threads.
     */
    static volatile RequestQueue requestQueue;

    public static RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            synchronized (RequestQueueUtil.class) {
                if (requestQueue == null) {
                    // newRequestQueue returns the queue already started.
                    requestQueue = Volley.newRequestQueue(InitManager.
                            getApplication());
                }
            }
        }
        return requestQueue;
    }

    /**
     * The same queue as getRequestQueue.
     */
    public static RequestQueue getQueue() {
        return getRequestQueue();
    }

}
