// Stand-in for the Alibaba OpenIM (Baichuan IM) SDK (not served by any registry): only the members this app calls;
// the conversation type the chat UI hooks receive (the SDK makes them; offline there are none).
package com.alibaba.mobileim.conversation;

/**
 * A conversation: its body (who it is with), its kind and its message sender.
 */
public abstract class YWConversation {

    protected YWConversation() {
    }

    public abstract YWConversationBody getConversationBody();

    public abstract YWConversationType getConversationType();

    public abstract IYWMessageSender getMessageSender();
}
