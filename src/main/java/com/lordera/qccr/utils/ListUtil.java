package com.lordera.qccr.utils;

import java.util.List;

/**
 * List helpers of the shared utils.
 */
public class ListUtil {

    /**
     * True for a null or empty list.
     */
    public static boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
