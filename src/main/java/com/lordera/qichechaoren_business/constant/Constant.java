/*
 * Holds the page size, 20, as a mutable static that any caller may reassign at runtime.
 */
package com.lordera.qichechaoren_business.constant;

public class Constant {

    // 每页显示多少条记录
    public static int pageSize = 20;

}
