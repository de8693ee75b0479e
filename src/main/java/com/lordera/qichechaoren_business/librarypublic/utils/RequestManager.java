package com.lordera.qichechaoren_business.librarypublic.utils;

import com.lordera.qccr.network.RequestQueue;

/**
 * The app's request queue under the name the older screens use; the queue is
 * {@link RequestQueueUtil}'s.
 */
public class RequestManager extends RequestQueueUtil {

    public static RequestQueue getInstance() {
        return getRequestQueue();
    }
}
