package util;

/**
 * Text helper of the customer-info screen.
 */
public class StringUtil {

    /**
     * The text itself, or "" for null, so it can be shown as is.
     */
    public static String safeText(String text) {
        return text == null ? "" : text;
    }
}
