package com.lordera.qichechaoren_business.librarypublic.utils;

/**
 * {@link UiUtils} under the name UiUtil.
 */
public class UiUtil extends UiUtils {
}
