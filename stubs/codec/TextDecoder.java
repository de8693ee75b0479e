// Stand-in for old WeChat SDK internals (com.tencent.mm.sdk, not served by any registry; the app uses
// com.tencent.mm.opensdk), under the top-level package the decompiled SDK parts in the tree import: only
// the members they call;
// the SDK's hidden texts are not decoded.
package codec;

/**
 * Decoder of the SDK's encoded texts; the text is returned unchanged.
 */
public class TextDecoder {

    public String decode(String text) {
        return text;
    }
}
