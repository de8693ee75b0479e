package com.evvatro.nebulaapi.utils;

import java.util.Map;

/**
 * Records a custom (business) event through {@link NebulaUtils}, e.g.
 * onEvent("biz", "sdk_scan_accurate_result", params).
 */
public final class TrackUtils {

    private TrackUtils() {
    }

    /**
     * @param eventType the event type, e.g. "biz"
     * @param eventName the event's name, recorded in place of a page name
     * @param params    the event's fields
     */
    public static void onEvent(String eventType, String eventName, Map<String, ?> params) {
        NebulaUtils.recordEvent(eventType, eventName, params);
    }
}
