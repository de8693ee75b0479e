package com.lordera.qichechaoren_business.librarypublic.utils;

/**
 * The app's request queue under the name RequestQueueManager.getInstance(); see
 * {@link RequestManager}.
 */
public class RequestQueueManager extends RequestManager {
}
