package com.lordera.qichechaoren_business.librarypublic.utils;

/**
 * {@link NetworkUtil} under the name NetworkUtils.
 */
public class NetworkUtils extends NetworkUtil {
}
