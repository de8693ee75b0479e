// Stand-in for the Alibaba OpenIM (Baichuan IM) SDK (not served by any registry): only the members this app calls;
// the conversation kinds the app tells apart.
package com.alibaba.mobileim.conversation;

/**
 * Kind of a conversation: with a shop's customer service, or in a group ("tribe").
 */
public enum YWConversationType {
    SHOP,
    Tribe
}
