// Stand-in for the Alibaba OpenIM (Baichuan IM) SDK (not served by any registry): only the members this app calls;
// a chat participant.
package com.alibaba.mobileim.contact;

/**
 * A chat participant.
 */
public interface IYWContact {

    String getUserId();
}
