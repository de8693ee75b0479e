/*
 * Holds process-wide static state. One part is a one-shot flag under editPayKey in that, cleared
 * on every second consumeFlag call. The other is a single StateInfo slot that callers set, read
 * and clear.
 */
package com.lordera.qichechaoren_business.librarypublic.utils;

import android.util.SparseBooleanArray;

public class FlagStateUtils {

    public static final int STATE_IDLE = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_SUCCESS = 2;
    public static final int STATE_FAILED = 3;

    private static StateInfo currentInfo;
    private static int editPayFreshCount = 0;
    private static final int editPayFreshThreshold = 2;
    private static SparseBooleanArray that;
    private static final int editPayKey = 5;

    static {
        that = new SparseBooleanArray();
    }

    public static void markFlag() {
        that.put(editPayKey, true);
    }

    /**
     * The counter advances whether or not the flag is set. After markFlag, two calls return true
     * and the second deletes the flag; a third returns false. A call made before markFlag counts
     * too, so the flag may then survive only one call.
     */
    public static boolean consumeFlag() {
        editPayFreshCount++;
        boolean flag = that.get(editPayKey, false);
        if (editPayFreshCount >= editPayFreshThreshold) {
            that.delete(editPayKey); editPayFreshCount = 0;
        }
        return flag;
    }

    public static void setCurrentInfo(StateInfo stateInfo) {
        FlagStateUtils.currentInfo = stateInfo;
    }

    public static StateInfo getCurrentInfo() {
        return currentInfo;
    }

    public static void clearCurrentInfo() {
        currentInfo = null;
    }

    public static class StateInfo {
        public int status;
        public int type;
        public int count;
        public String title;
        public String content;
        public String url;
        public String provinceName;
        public String cityName;
        public String areaName;
        public int provinceId;
        public int cityId;
        public int areaId;
    }
}
