// Stand-in for old WeChat SDK internals (com.tencent.mm.sdk, not served by any registry; the app uses
// com.tencent.mm.opensdk), under the top-level package the decompiled SDK parts in the tree import: only
// the members they call;
// an MD5 digest.
package codec;

import java.security.MessageDigest;

/**
 * MD5 of bytes as 32 lower-case hex digits ("" if MD5 is unavailable).
 */
public final class HashUtil {

    private HashUtil() {
    }

    public static String hash(byte[] data) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(data);
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
