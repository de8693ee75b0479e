package com.lordera.qichechaoren_business.librarypublic.utils;

/**
 * {@link AppUtil}'s install channel and device facts under the name DeviceInfoUtil.
 */
public class DeviceInfoUtil extends AppUtil {
}
