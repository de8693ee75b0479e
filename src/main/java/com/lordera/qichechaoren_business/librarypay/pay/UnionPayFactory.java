/*
 * Starts the UnionPay payment control for channel 8, using the transaction number from either a
 * pay-info or a Huabei repayment response. When startPay returns 2 or -1, it logs the event and
 * shows a dialog offering to install the plugin. Confirming that dialog calls installUPPayPlugin;
 * cancelling only closes it. This class reports no outcome through notifyResult.
 */
package com.lordera.qichechaoren_business.librarypay.pay;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.lordera.qichechaoren_business.librarypay.pay.bean.HuabeiRepayResponseBean;
import com.lordera.qichechaoren_business.librarypay.pay.bean.PayInfoResponseBean;
import com.lordera.qichechaoren_business.librarypay.pay.bean.UnionPayBean;
import com.unionpay.UPPayAssistEx;

class UnionPayFactory extends PayFactory {


    private final static String TAG = "PayFactoryUnion";

    private String txnType = "01";
    private String txnSubType = "00";
    /* plugin未安装 */
    private final int codeNotInstalled = 2;

    private final int codeSuccess = 0;
    private final int codeFailure = -1;

    UnionPayFactory(Context context, String baseUrl, PayResultListener listener) {
        super(context, baseUrl, listener, 8);

        init();
    }

    private void init() {

    }

    /**
     * txnSubType is passed as the mode argument, with null for the second and third arguments.
     */
    private void startUnionPay(UnionPayBean unionPayModel) {
        final String mode = txnSubType;
        final String tn = unionPayModel.getTn();
        int ret = UPPayAssistEx.startPay(context, null, null, tn, mode);

        // Only 2 and -1 open the install dialog; any other return value, including 0, ends the
        // method with no further action.
        if (ret == codeNotInstalled || ret == codeFailure) {
            Log.e(TAG, " plugin not found or need upgrade!!!");

            // 插件未安装或者版本太旧，弹出下载插件提示
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("提示");
            builder.setMessage("完成购买需要安装银联支付控件，是否安装？");

            // The install action is wired to the negative button and the plain dismiss to the
            // positive one, so their placement follows the platform's order for those roles.
            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    UPPayAssistEx.installUPPayPlugin(context);
                    dialog.dismiss();
                }
            });
            builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
    }

    @Override
    void onPayInfoResponse(PayInfoResponseBean payInfoResponse) {
        startUnionPay(payInfoResponse.getRtnUnionPayModel());
    }

    @Override
    void onHuabeiRepayResponse(HuabeiRepayResponseBean repayInfo) {
        startUnionPay(repayInfo.getRtnUnionPayModel());
    }
}
