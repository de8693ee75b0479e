/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the 16-byte digest as 32 lowercase hex
 * characters.
 */
package com.lordera.qccr.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class MD5Util {
    /**
     * 用于把字节数组(byte[])转换为16进制字符串的表hex table
     * <p>
     * 把ASCII转为16进制字符串的表hex table
     */
    public static final char[] HEX = "0123456789ABCDEF".toCharArray();

    /**
     * 此方法用来对给定的密码字符串进行MD5运算
     *
     * @param s 传入待计算的密码字符串
     * @return 返回经MD5运算后的"十六进制"密码字符串
     * @throws Exception
     */
    public static String getMd5Password(String s) throws Exception {
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
        }
        byte[] bytes = digest.digest(s.getBytes("UTF-8"));
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            // The & 0xF masks the sign extension of the byte. For example, 0xAB is -85 as a byte,
            // its nibbles index 'A' and 'B', and the final toLowerCase turns them into "ab".
            builder.append(HEX[((bytes[i] >>> 4) & 0xF)]);
            builder.append(HEX[(bytes[i] & 0xF)]);
        }
        return builder.toString().toLowerCase();
    }
}
