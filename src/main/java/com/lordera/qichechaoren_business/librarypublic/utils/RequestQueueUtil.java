package com.lordera.qichechaoren_business.librarypublic.utils;

import com.lordera.qccr.network.RequestQueue;
import com.lordera.qccr.network.toolbox.Volley;
import com.lordera.qichechaoren_business.librarypublic.InitManager;

public class RequestQueueUtil {

    static RequestQueue requestQueue;

    /**
     * The queue is created with the application context and started on first use; later calls
     * return the same instance.
     */
    public static RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            synchronized (RequestQueueUtil.class) {
                if (requestQueue == null) {
                    requestQueue = Volley.newRequestQueue(InitManager.
                            getApplication());
                    requestQueue.start();
                }
            }
        }
        return requestQueue;
    }

}
