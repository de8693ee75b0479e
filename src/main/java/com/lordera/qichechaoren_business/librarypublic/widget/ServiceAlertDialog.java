/*
 * Builds, at construction, a customer-service dialog offering a phone call, online chat and
 * cancel. The dialog background is 85% of the screen width. The phone row shows the display form
 * of the service number and dials the other constant. The chat row requests chat info from
 * ImManager with no commodity attached. Only the cancel row closes the dialog.
 */
package com.lordera.qichechaoren_business.librarypublic.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.lordera.qichechaoren_business.librarypublic.R;
import com.lordera.qichechaoren_business.librarypublic.onlineservice.ImManager;
import com.lordera.qichechaoren_business.librarypublic.onlineservice.bean.YWIMCommodityItem;
import com.lordera.qichechaoren_business.librarypublic.utils.AppUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.CallPhoneManager;

/**
 * 服务提示弹窗
 */
public class ServiceAlertDialog {
    private Context context;
    private Dialog dialog;
    /**
     * The display is read only once, to size the dialog background width.
     */
    private Display display;

    public ServiceAlertDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        initDialog();
    }

    private void initDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_widget_service_alertdialog,
                null);
        // 获取自定义Dialog布局中的控件
        LinearLayout llDialogBg = (LinearLayout) view.findViewById(R.id.ll_dialog_bg);

        // For a screen 1080px wide, the background is (int)(1080 * 0.85) = 918px wide. The height
        // follows the content.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int)(display.getWidth() * 0.85),
                ViewGroup.LayoutParams.WRAP_CONTENT);

        llDialogBg.setLayoutParams(layoutParams);

        TextView tvPhone = (TextView) view.findViewById(R.id.tv_phone);
        TextView tvServiceOnline = (TextView) view.findViewById(R.id.tv_service_online);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);

        // The label uses SERVICE_PHONE_DISPLAY, while the click handler dials SERVICE_PHONE.
        tvPhone.setText(String.format("电话客服 %s", CallPhoneManager.SERVICE_PHONE_DISPLAY));
        tvServiceOnline.setText("在线客服");

        tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting a call leaves the dialog open. The same is true of the online-service
                // row.
                AppUtil.callPhone(context, CallPhoneManager.SERVICE_PHONE);
            }
        });
        tvServiceOnline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null is cast to YWIMCommodityItem to choose that overload of
                // requestChatInfo, so no commodity is attached to the chat request.
                ImManager.getInstance().requestChatInfo(context, (YWIMCommodityItem) null);
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is assigned after these listeners are set, but a click can only
                // happen once the dialog is shown, and by then it is set.
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });


        // No cancelable settings are changed, so Dialog's defaults apply.
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
    }

    public void show() {
        if (dialog != null) {
            VdsAgent.showDialog(dialog);
        }
    }
}
