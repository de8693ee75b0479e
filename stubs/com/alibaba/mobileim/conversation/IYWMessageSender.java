// Stand-in for the Alibaba OpenIM (Baichuan IM) SDK (not served by any registry): only the members this app calls;
// the message sender interface of a conversation.
package com.alibaba.mobileim.conversation;

import com.alibaba.mobileim.channel.event.IWxCallback;

/**
 * Sends messages in a conversation; the timeout is in seconds, the callback may be null.
 */
public interface IYWMessageSender {

    void sendMessage(YWMessage message, long timeout, IWxCallback callback);
}
