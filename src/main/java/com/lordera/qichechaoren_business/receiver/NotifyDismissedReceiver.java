/*
 * Reacts to a broadcast carrying a PushMsgBean parcelable under "appmsg" by toasting the bean's
 * messageContent. A null intent or a missing bean is logged as an error instead, so the receiver
 * never toasts without data.
 */
package com.lordera.qichechaoren_business.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lordera.qichechaoren_business.librarypublic.bean.PushMsgBean;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;

public class NotifyDismissedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            // Returns null when the "appmsg" extra is absent, which leads to the error log below.
            PushMsgBean pushMsgBean = intent.getParcelableExtra("appmsg");
            if (pushMsgBean != null) {
                ToastUtil.showToast(context, "push被关闭" +
                        " id = " + pushMsgBean.messageContent);
            } else {
                Logger2.errorTag(NotifyDismissedReceiver.class.getSimpleName(), "pushMsgBean =  null  !", new Object[0]);
            }

        } else {
            Logger2.errorTag(NotifyDismissedReceiver.class.getSimpleName(), "intent =  null  !", new Object[0]);
        }
    }
}
