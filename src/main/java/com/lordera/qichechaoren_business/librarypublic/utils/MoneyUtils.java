package com.lordera.qichechaoren_business.librarypublic.utils;

/**
 * {@link MoneyUtil} under the name MoneyUtils.
 */
public class MoneyUtils extends MoneyUtil {
}
