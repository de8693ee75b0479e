package com.lordera.qichechaoren_business.utils;

import com.lordera.qichechaoren_business.librarypublic.utils.Md5Util;

/**
 * {@link Md5Util} under the name MD5Util.
 */
public class MD5Util extends Md5Util {
}
