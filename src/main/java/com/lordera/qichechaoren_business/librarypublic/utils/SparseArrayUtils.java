package com.lordera.qichechaoren_business.librarypublic.utils;

import android.util.SparseArray;

public class SparseArrayUtils {

    /**
     * A copy of a position-keyed array after the item at removed is deleted: the entry at removed
     * is dropped and each later key moves down one.
     */
    public static <T> SparseArray<T> shiftDown(SparseArray<T> array, int removed) {
        SparseArray<T> shifted = new SparseArray<>(array.size());
        for (int k = 0; k < array.size(); k++) {
            int key = array.keyAt(k);
            if (key < removed) {
                shifted.put(key, array.valueAt(k));
            } else if (key > removed) {
                shifted.put(key - 1, array.valueAt(k));
            }
        }
        return shifted;
    }
}
