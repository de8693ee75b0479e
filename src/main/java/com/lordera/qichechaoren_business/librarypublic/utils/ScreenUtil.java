package com.lordera.qichechaoren_business.librarypublic.utils;

/**
 * {@link UiUtils}' screen sizes under the name ScreenUtil.
 */
public class ScreenUtil extends UiUtils {
}
