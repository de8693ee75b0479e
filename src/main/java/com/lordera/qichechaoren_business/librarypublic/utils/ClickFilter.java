/*
 * Two separate static throttles tell whether a call came within a window of the previous call to
 * the same method; each call records its own time, fast or not.
 */
package com.lordera.qichechaoren_business.librarypublic.utils;

/**
 * @description 点击事件过滤
 */
public class ClickFilter {
    private static long lastClickTime = 0;
    private static int clickIntervalMs = 500;

    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        // With calls at t, t+400 and t+1000 ms, only the second is fast, since each gap counts
        // from the last call and not from the first.
        boolean istrue = time - lastClickTime <= clickIntervalMs;
        lastClickTime = time;
        return istrue;
    }


    private static long lastRapidClickTime = 0;
    private static int rapidIntervalMs = 1000;

    public static boolean isRapidClick() {
        long time = System.currentTimeMillis();
        boolean istrue = time - lastRapidClickTime <= rapidIntervalMs;
        lastRapidClickTime = time;
        return istrue;
    }

}
