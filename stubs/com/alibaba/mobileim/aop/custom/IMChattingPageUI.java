// Stand-in for the Alibaba OpenIM (Baichuan IM) SDK (not served by any registry): only the members this app calls;
// the base of chat-screen UI customization, whose defaults ask for the SDK's own look.
package com.alibaba.mobileim.aop.custom;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.mobileim.aop.Pointcut;
import com.alibaba.mobileim.contact.IYWContact;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWMessage;
import com.alibaba.mobileim.kit.chat.presenter.ChattingDetailPresenter;

/**
 * UI hooks of the SDK's chat screen, implemented by the subclass bound to
 * {@link com.alibaba.mobileim.aop.PointCutEnum#CHATTING_FRAGMENT_UI_POINTCUT}. The defaults mean
 * "use the SDK's own": resource id 0, no custom view (null), false for the yes/no questions.
 */
public class IMChattingPageUI {
    private final Pointcut pointcut;

    public IMChattingPageUI(Pointcut pointcut) {
        this.pointcut = pointcut;
    }

    /**
     * Bubble background of a message; 0 for the SDK's.
     */
    public int getMsgBackgroundResId(YWConversation conversation, YWMessage msg, boolean isMine) {
        return 0;
    }

    /**
     * Background of the chat screen; 0 for the SDK's.
     */
    public int getChattingBackgroundResId() {
        return 0;
    }

    public boolean needHideTitleView(Fragment fragment, YWConversation conversation) {
        return false;
    }

    /**
     * A custom title bar, or null for the SDK's.
     */
    public View getCustomTitleView(Fragment fragment, Context context, LayoutInflater inflater,
                                   YWConversation conversation) {
        return null;
    }

    /**
     * Avatar shown when a contact has none; 0 for the SDK's.
     */
    public int getDefaultHeadImageResId() {
        return 0;
    }

    /**
     * Text colour resource of messages; 0 for the SDK's.
     */
    public int getCustomTextColor(YWConversation conversation, boolean isMine, int msgType) {
        return 0;
    }

    public boolean needShowName(YWConversation conversation, boolean isMine) {
        return false;
    }

    public boolean isNeedRoundRectHead() {
        return false;
    }

    /**
     * Corner radius of round-rect avatars; 0 for the SDK's.
     */
    public int getRoundRectRadius() {
        return 0;
    }

    public boolean needHideChattingReplyBar(YWConversation conversation) {
        return false;
    }

    /**
     * Called when the chat screen starts; nothing by default.
     */
    public void onStart(Fragment fragment, Intent parameter, ChattingDetailPresenter presenter) {
    }

    /**
     * Called when a link message is tapped; nothing by default.
     */
    public void onItemClick(IYWContact contact, YWMessage msg, Bitmap thumbImage, String url) {
    }

    /**
     * A custom area above the input bar, or null for none.
     */
    public View getChattingFragmentCustomViewAdvice(Fragment fragment, Intent parameter) {
        return null;
    }

    public boolean isUseChattingCustomViewAdvice(Fragment fragment, Intent parameter) {
        return false;
    }
}
