/*
 * Prints the case-insensitive comparison of "A" and "B", which is negative because "a" sorts
 * before "b".
 */
package com.lordera.qichechaoren_business.librarypublic.utils;

public class CompareDemoUtils {

    public static void main(String[] args) {
        int i =String.CASE_INSENSITIVE_ORDER.compare("A", "B");
        printMessage(i);
    }

    /**
     * 输出信息
     */
    public static void printMessage(Object message) {
        System.out.println("JavaTestUtil输出："+message);
    }

}
