/*
 * Shows the remind-to-ship button for a purchase order; on tap it waits delayMillis and then shows
 * the order_remind_send_toast message. Unlike the other buttons it never calls the listener.
 */
package com.lordera.qichechaoren_business.order.purchase_order.presenter;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.bean.order.PurchaseOrderBean;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.order.R;

/**
 * 类描述：提醒发货按钮
 */
public class PurchaseOrderBtnRemindSend extends PurchaseOrderBtnBase {
    /**
     * Delay in milliseconds before the toast; 1000 means one second after the tap.
     */
    private final int delayMillis = 1000;

    public PurchaseOrderBtnRemindSend(Activity activity, LinearLayout container, PurchaseOrderBean orderBean, String name, IPurchaseOrderBtnClickListener listener) {
        super(activity, container, orderBean, name, listener);
    }

    @Override
    public void onClick(View v) {
        // A Handler built with no arguments posts to the calling thread's looper, which for a
        // click callback is the main thread, so the toast runs on the UI thread.
        Handler handler = new Handler();
        // 延迟后提示已提醒发货
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showToast(activity, activity.getString(R.string.order_remind_send_toast));
            }
        }, delayMillis);
    }

    @Override
    public TextView createView() {
        TextView btn = createButton();
        btn.setOnClickListener(this);
        btn.setVisibility(View.VISIBLE);
        return btn;
    }
}
