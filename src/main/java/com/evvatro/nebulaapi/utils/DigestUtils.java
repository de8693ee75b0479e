/*
 * Computes SHA-family digests with the JDK MessageDigest and renders them as lowercase
 * hexadecimal. The salted and plain string variants pass the raw digest through bytesToHex, which
 * calls byteToHex once per byte, so each digest byte becomes exactly two characters; sha1 returns
 * the raw bytes instead.
 */
package com.evvatro.nebulaapi.utils;

import android.text.TextUtils;

import java.security.MessageDigest;

public class DigestUtils {

    /**
     * 摘要算法
     */
    private static final String SHA = "SHA";
    private static final String SHA1 = "SHA-1";

    /**
     * 十六进制字符
     */
    private static final String[] HEX_DIGITS = {"0", "1", "2", "3", "4", "5", "6", "7",
            "8", "9", "a", "b", "c", "d", "e", "f"};

    /**
     * 对字节数据进行SHA1摘要编码
     */
    public static byte[] sha1(byte[] data) throws Exception {
        MessageDigest md = MessageDigest.getInstance(SHA1);
        md.update(data);
        return md.digest();
    }

    /**
     * 对数据拼接key后进行SHA1摘要编码
     */
    public static String sha1WithSalt(byte[] data, String key) throws Exception {
        MessageDigest md = MessageDigest.getInstance(SHA1);
        // getBytes() uses the platform default charset, and the key bytes are placed after the
        // data bytes before hashing.
        byte[] byteArray = key.getBytes();
        byte[] dataToEncrypt = new byte[data.length + byteArray.length];
        System.arraycopy(data, 0, dataToEncrypt, 0, data.length);
        System.arraycopy(byteArray, 0, dataToEncrypt, data.length, byteArray.length);
        md.update(dataToEncrypt);
        return bytesToHex(md.digest());
    }

    /**
     * sha 摘要
     */
    public static String sha(String key) throws Exception {
        String algorithm = SHA;
        //判断key是否为空
        if (TextUtils.isEmpty(key)) {
            // A null or empty key returns "" before any MessageDigest is created.
            return "";
        }
        MessageDigest md = MessageDigest.getInstance(algorithm);
        md.update(key.getBytes());
        return bytesToHex(md.digest());
    }

    /**
     * 字节转16进制字符串
     */
    private static String byteToHex(byte b) {
        int n = b;
        // Java bytes are signed, so negative values are shifted into 0..255; for example, byte -1
        // becomes 255, giving d1 = 15 and d2 = 15, which is "ff".
        if (n < 0) n = 256 + n;
        int d1 = n / 16;
        int d2 = n % 16;
        return HEX_DIGITS[d1] + HEX_DIGITS[d2];
    }

    /**
     * 字节数组转16进制字符串
     */
    private static String bytesToHex(byte[] b) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < b.length; i++) {
            sb.append(byteToHex(b[i]));
        }
        return sb.toString();
    }
}
