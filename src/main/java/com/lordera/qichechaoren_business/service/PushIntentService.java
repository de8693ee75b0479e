/*
 * Receives messages from the push SDK. Pass-through payloads are parsed as PushMsgBean and shown
 * as a notification. The screen it opens depends on whether the message has content and on the
 * account. A new client id is bound to the current user id as an alias and stored. The
 * service-pid, online-state and command-result callbacks do nothing.
 */
package com.lordera.qichechaoren_business.service;

import android.content.Context;
import android.text.TextUtils;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.lordera.qichechaoren_business.home.view.HomeActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.Event;
import com.lordera.qichechaoren_business.librarypublic.bean.EventCode;
import com.lordera.qichechaoren_business.librarypublic.bean.PushMsgBean;
import com.lordera.qichechaoren_business.librarypublic.utils.EventBusUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.utils.PushUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.SharedPrefsUtil;
import com.lordera.qichechaoren_business.store.home.view.activity.StoreManageActivity;
import com.lordera.qichechaoren_business.usercommon.activity.SplashActivity;

/**
 * 继承 GTIntentService 接收来自个推的消息<br>
 * onReceiveMessageData 处理透传消息<br>
 * onReceiveClientId 接收 cid <br>
 */
public class PushIntentService extends GTIntentService {

    private static final String CLIENT_ID = "clientid";

    @Override
    public void onReceiveServicePid(Context context, int pid) {
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        // 透传消息的处理
        byte[] payload = msg.getPayload();
        if (payload != null) {
            // The bytes are decoded with the platform's default charset; if parsing yields null,
            // no notification is shown.
            String data = new String(payload);
            LogUtils.debugTag("GTIntentService", "透传=" + data);
            PushMsgBean pushMsg = GsonUtils.fromJson(data, PushMsgBean.class);
            if (pushMsg != null) {
                // Without messageContent the notification opens SplashActivity and no event is
                // posted; with content it opens StoreManageActivity for accounts with saas access
                // and HomeActivity otherwise.
                if(TextUtils.isEmpty(pushMsg.messageContent)){
                    PushUtil.showPushNotification(context, pushMsg, SplashActivity.class);
                }else{
                    boolean hasSaas = UserSession.isHasSaas();
                    LogUtils.debugTag("GTIntentService", "当前的账号有没有saas权限" + hasSaas);

                    if(hasSaas){
                        PushUtil.showPushNotification(context, pushMsg, StoreManageActivity.class);
                    }else{
                        PushUtil.showPushNotification(context, pushMsg, HomeActivity.class);
                    }
                    // Posted only after a notification with content, under the CLOSE_GUIDE code
                    // with an empty payload.
                    EventBusUtil.postEvent(new Event(EventCode.CLOSE_GUIDE, ""));
                }
            }
        }
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        LogUtils.debugTag("GTIntentService", "clientid=" + clientid);
        // Binding runs only when the id is non-empty and differs from the stored GETUI_CLIENT_ID,
        // so a repeat of the same id does not bind again.
        if (!TextUtils.isEmpty(clientid) && !clientid.equals(SharedPrefsUtil.getString(context, "GETUI_CLIENT_ID", ""))) {
            PushUtil.bindAlias(context, UserSession.getUserId() + "");
            // Stored after binding, so the next call with this id is skipped.
            SharedPrefsUtil.putString(context, "GETUI_CLIENT_ID", clientid);
        }
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
    }
}
