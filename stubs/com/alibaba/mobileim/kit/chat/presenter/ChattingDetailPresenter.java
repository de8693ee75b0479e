// Stand-in for the Alibaba OpenIM (Baichuan IM) SDK (not served by any registry): only the members this app calls;
// the chat screen presenter type passed to UI hooks.
package com.alibaba.mobileim.kit.chat.presenter;

/**
 * Presenter of the SDK's chat screen, handed to {@link com.alibaba.mobileim.aop.custom.IMChattingPageUI#onStart}.
 */
public class ChattingDetailPresenter {

    public ChattingDetailPresenter() {
    }
}
