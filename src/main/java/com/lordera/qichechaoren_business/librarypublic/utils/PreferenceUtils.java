package com.lordera.qichechaoren_business.librarypublic.utils;

/**
 * {@link SpUtil} under the name PreferenceUtils.
 */
public class PreferenceUtils extends SpUtil {
}
