/*
 * Checks whether one char falls inside a fixed inclusive range of code units that is treated as
 * Chinese characters.
 */
package com.lordera.qichechaoren_business.librarypublic.utils;

public class ChineseCharUtil {

    /**
     * 检测一个字符是否是汉字
     * */
    public static boolean isChineseChar(char c) {
        return c >= 0x4E00 &&  c <= 0x9FA5; // 根据字节码判断
    }
}
