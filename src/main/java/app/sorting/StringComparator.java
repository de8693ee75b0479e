/*
 * Casts both compared objects to String and delegates to compareStrings; a non-String argument
 * throws ClassCastException.
 */
package app.sorting;

import java.util.Comparator;

public class StringComparator<T> implements Comparator<T>{

    @Override
    public int compare(T firstObj, T secondObj) {
        return compareStrings(((String)firstObj), ((String)secondObj));
    }

    public int compareStrings(String firstObj, String secondObj) {
        return 0;
    }
}
