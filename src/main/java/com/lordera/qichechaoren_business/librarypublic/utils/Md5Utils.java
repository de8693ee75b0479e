package com.lordera.qichechaoren_business.librarypublic.utils;

/**
 * {@link EncryptUtils}' MD5 digest under the name Md5Utils.
 */
public class Md5Utils extends EncryptUtils {
}
