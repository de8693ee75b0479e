package com.lordera.qichechaoren_business.librarypublic.utils;

/**
 * {@link UiUtils} under the name UIUtils.
 */
public class UIUtils extends UiUtils {
}
