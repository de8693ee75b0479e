package com.lordera.qichechaoren_business.librarypublic.utils;

/**
 * {@link SpUtil} under the name SpUtils.
 */
public class SpUtils extends SpUtil {
}
