package com.lordera.qichechaoren_business.librarypublic.utils;

/**
 * Builds request urls; the same as {@link ResponseUtil#buildUrlWithParams}.
 */
public class UrlUtils extends ResponseUtil {
}
