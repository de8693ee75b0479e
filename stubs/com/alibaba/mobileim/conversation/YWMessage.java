// Stand-in for the Alibaba OpenIM (Baichuan IM) SDK (not served by any registry): only the members this app calls;
// holds a message's sub-type and text.
package com.alibaba.mobileim.conversation;

/**
 * A chat message. The sub-type says what it holds (0 is text).
 */
public class YWMessage {
    /**
     * Sub-type of a text message.
     */
    static final int SUB_TYPE_TEXT = 0;

    private final int subType;
    private final String content;

    YWMessage(int subType, String content) {
        this.subType = subType;
        this.content = content;
    }

    public int getSubType() {
        return subType;
    }
}
