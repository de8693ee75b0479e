package com.lordera.qichechaoren_business.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The app's {@link com.lordera.qichechaoren_business.librarypublic.utils.StringUtils} plus the
 * current time as the older screens show it.
 */
public class StringUtils extends com.lordera.qichechaoren_business.librarypublic.utils.StringUtils {

    /**
     * Now, as "yyyy-MM-dd HH:mm".
     */
    public static String getCurrentTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
    }
}
