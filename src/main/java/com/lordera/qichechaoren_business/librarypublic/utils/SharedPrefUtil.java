package com.lordera.qichechaoren_business.librarypublic.utils;

/**
 * {@link SharedPrefsUtil} under the name SharedPrefUtil.
 */
public class SharedPrefUtil extends SharedPrefsUtil {
}
