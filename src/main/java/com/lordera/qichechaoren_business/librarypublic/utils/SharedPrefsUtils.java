package com.lordera.qichechaoren_business.librarypublic.utils;

/**
 * {@link SharedPrefsUtil} under the name SharedPrefsUtils.
 */
public class SharedPrefsUtils extends SharedPrefsUtil {
}
