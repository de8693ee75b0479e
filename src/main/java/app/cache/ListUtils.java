package app.cache;

import android.text.TextUtils;

import java.util.Collection;

/**
 * Emptiness checks used by the purchase pages and their caches.
 */
public class ListUtils {

    /**
     * True for a null or empty collection.
     */
    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * True for a null or empty text.
     */
    public static boolean isEmptyText(CharSequence text) {
        return TextUtils.isEmpty(text);
    }
}
