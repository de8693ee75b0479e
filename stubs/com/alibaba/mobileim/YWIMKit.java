// Stand-in for the Alibaba OpenIM (Baichuan IM) SDK (not served by any registry): only the members this app calls;
// an IM kit bound to an account: login reports an error (there is no IM server offline),
// logout succeeds at once, and there is no chat screen.
package com.alibaba.mobileim;

import android.content.Intent;

import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.conversation.EServiceContact;
import com.alibaba.mobileim.login.IYWLoginService;

/**
 * The IM kit of one account, made by {@link YWAPI#getIMKitInstance}. Its login service cannot
 * reach an IM server: login answers onError, logout (of a session that never started) answers
 * onSuccess. As the SDK's chat activity is absent, the chatting intent names no activity.
 */
public class YWIMKit {
    /**
     * Error code given to login callbacks: the IM service cannot be reached.
     */
    private static final int ERROR_NO_SERVICE = -1;

    private final String userId;
    private final String appKey;
    private final IYWLoginService loginService = new IYWLoginService() {
        @Override
        public void login(YWLoginParam param, IWxCallback callback) {
            if (callback != null) {
                callback.onError(ERROR_NO_SERVICE, "OpenIM is not available in this build");
            }
        }

        @Override
        public void logout(IWxCallback callback) {
            if (callback != null) {
                callback.onSuccess();
            }
        }
    };

    YWIMKit(String userId, String appKey) {
        this.userId = userId;
        this.appKey = appKey;
    }

    public IYWLoginService getLoginService() {
        return loginService;
    }

    /**
     * An intent for the chat screen with the contact. The SDK's chat activity is not part of this
     * build, so the intent has no component.
     */
    public Intent getChattingActivityIntent(EServiceContact contact) {
        return new Intent();
    }
}
