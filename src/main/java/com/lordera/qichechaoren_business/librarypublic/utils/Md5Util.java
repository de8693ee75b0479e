/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the 16-byte digest as 32 lowercase hex
 * characters.
 */
package com.lordera.qichechaoren_business.librarypublic.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {

    public final static char[] HEX_CHARS = "0123456789ABCDEF".toCharArray();

    /**
     * md5加密
     * @param string 原始字符串
     * @return String 加密后字符串
     */
    public static String md5(String string) throws Exception {
        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {

        }
        byte[] bytes = md.digest(string.getBytes("UTF-8"));
        StringBuilder ret = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            // The high nibble goes first. The shift works on the sign-extended int, so the mask is
            // needed: byte 0xAB gives 'A' then 'B', which end up as "ab" after the lowercasing
            // below.
            ret.append(HEX_CHARS[(bytes[i] >>> 4) & 0x0f]);
            ret.append(HEX_CHARS[bytes[i] & 0x0f]);
        }
        return ret.toString().toLowerCase();
    }
}
