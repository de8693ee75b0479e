// Stand-in for the Alibaba OpenIM (Baichuan IM) SDK (not served by any registry): only the members this app calls;
// builds messages.
package com.alibaba.mobileim.conversation;

/**
 * Creates {@link YWMessage}s.
 */
public class YWMessageChannel {

    private YWMessageChannel() {
    }

    public static YWMessage createTextMessage(String text) {
        return new YWMessage(YWMessage.SUB_TYPE_TEXT, text);
    }
}
