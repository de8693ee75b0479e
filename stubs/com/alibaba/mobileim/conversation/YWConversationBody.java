// Stand-in for the Alibaba OpenIM (Baichuan IM) SDK (not served by any registry): only the members this app calls;
// the common type of conversation bodies.
package com.alibaba.mobileim.conversation;

/**
 * What a conversation is with; {@link YWP2PConversationBody} for one-to-one chats.
 */
public abstract class YWConversationBody {

    protected YWConversationBody() {
    }
}
