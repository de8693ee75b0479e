package com.lordera.qichechaoren_business.librarypublic.utils;

/**
 * {@link UserInfoUtil} under the name UserInfoUtils.
 */
public class UserInfoUtils extends UserInfoUtil {
}
