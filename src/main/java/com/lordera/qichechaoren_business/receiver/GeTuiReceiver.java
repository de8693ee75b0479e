/*
 * Handles push broadcasts by reading an integer "action" from the intent extras and branching on
 * it. One branch decodes a byte payload as JSON into a PushMsgBean and posts a notification
 * through PushUtil. The other branch reads a client id and compares it with the copy kept in
 * shared preferences under "GETUI_CLIENT_ID". Only a new, non-empty id binds the current user id
 * as alias and then replaces the stored copy, so repeated deliveries of the same id cause no
 * rebinding.
 */
package com.lordera.qichechaoren_business.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.lordera.qichechaoren_business.home.view.HomeActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.PushMsgBean;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.librarypublic.utils.PushUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.SharedPrefsUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.usercommon.activity.SplashActivity;

public class GeTuiReceiver extends BroadcastReceiver {
    private static final String TAG = "GeTuiReceiver";
    /**
     * Extra key under which the client id arrives; the stored copy lives under a different
     * preferences key, "GETUI_CLIENT_ID".
     */
    private static final String CLIENT_ID_KEY = "clientid";

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        int action = bundle.getInt("action");

        switch (action) {
            case 10001:
                // 获取透传（payload）数据
                String taskid = bundle.getString("taskid");
                String messageid = bundle.getString("messageid");
                byte[] payload = bundle.getByteArray("payload");
                if (payload != null) {
                    // The bytes are decoded with the platform default charset before being parsed
                    // as JSON.
                    String data = new String(payload);
                    Logger2.debugTag(TAG, "透传=" + data, new Object[0]);
                    PushMsgBean bean = GsonUtils.fromJson(data, PushMsgBean.class);
                    // When parsing yields null, nothing is shown.
                    if (bean != null) {
                        // Empty or null messageContent makes the notification open SplashActivity,
                        // while any non-empty content opens HomeActivity; for example "" goes to
                        // splash and "abc" goes to home.
                        if (TextUtils.isEmpty(bean.messageContent)) {
                            PushUtil.showPushNotification(context, bean, SplashActivity.class);
                        } else {
                            PushUtil.showPushNotification(context, bean, HomeActivity.class);
                        }
                    }
                }
                break;
            case 10002:
                // 获取ClientID(CID)
                String cid = bundle.getString(CLIENT_ID_KEY);
                Logger2.debugTag(TAG, "clientid=" + cid, new Object[0]);
                // A null or empty id is ignored, and so is one equal to the stored id. Because the
                // lookup defaults to "", the first non-empty id always passes.
                if (!TextUtils.isEmpty(cid) && !cid.equals(SharedPrefsUtil.getString(context, "GETUI_CLIENT_ID", ""))) {
                    PushUtil.bindAlias(context, UserSession.getUserId() + "");
                    // The id is saved only after bindAlias returns, so if binding throws, nothing
                    // is stored and the next delivery of that id tries again.
                    SharedPrefsUtil.putString(context, "GETUI_CLIENT_ID", cid);
                }
                break;
            default:
                break;
        }
    }
}
