package com.lordera.qichechaoren_business.cityactivities.util;

import org.joda.time.DateTimeZone;

/**
 * Shared values of the older activity rows.
 */
public class TextWidthUtil {

    /**
     * The zone that the activities' start and end times are shown in (the stores' time, GMT+8).
     */
    public static final DateTimeZone TIME_ZONE = DateTimeZone.forOffsetHours(8);
}
