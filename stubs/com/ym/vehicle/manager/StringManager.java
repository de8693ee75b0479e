// Stand-in for the YM OCR SDK (not served by any registry): only the members this app calls;
// text encoding helpers for the native engine's C strings.
package com.ym.vehicle.manager;

import java.nio.charset.Charset;

/**
 * Converts between Java strings and the zero-terminated byte strings of the native engine.
 */
public final class StringManager {

    private StringManager() {
    }

    /** ASCII bytes of text followed by a zero byte. */
    public static byte[] convertUnicodeToAscii(String text) {
        return terminated(text, Charset.forName("US-ASCII"), 1);
    }

    /** UTF-16LE bytes of text followed by a zero character. */
    public static byte[] convertToUnicode(String text) {
        return terminated(text, Charset.forName("UTF-16LE"), 2);
    }

    /** Decodes Big5 bytes up to the first zero byte. */
    public static String convertBig5ToUnicode(byte[] bytes) {
        return new String(bytes, 0, length(bytes), Charset.forName("Big5"));
    }

    /** Decodes GBK bytes up to the first zero byte. */
    public static String convertGbkToUnicode(byte[] bytes) {
        return new String(bytes, 0, length(bytes), Charset.forName("GBK"));
    }

    private static byte[] terminated(String text, Charset charset, int zeros) {
        byte[] encoded = (text == null ? "" : text).getBytes(charset);
        byte[] result = new byte[encoded.length + zeros];
        System.arraycopy(encoded, 0, result, 0, encoded.length);
        return result;
    }

    private static int length(byte[] bytes) {
        int n = 0;
        while (n < bytes.length && bytes[n] != 0) {
            n++;
        }
        return n;
    }
}
