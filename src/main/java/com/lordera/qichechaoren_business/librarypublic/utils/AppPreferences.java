package com.lordera.qichechaoren_business.librarypublic.utils;

/**
 * {@link SpUtil} under the name AppPreferences.
 */
public class AppPreferences extends SpUtil {
}
