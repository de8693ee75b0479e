/*
 * Starts a UnionPay SE payment for channel 8. The payment mode given at construction is passed as
 * the final argument to startSEPay, together with the transaction number from a pay-info or Huabei
 * repayment response. It shares channel 8 with UnionPayFactory, so the listener cannot tell the
 * two apart by channel. Return codes 2 and -1 bring up the same install-plugin dialog, and nothing
 * is reported through notifyResult.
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

/**
 * 银联手机SE支付
 */
class UnionSePayFactory extends PayFactory{

    private final static String TAG = "PayFactorySEUnion";

    private String txnType = "01";
    private String txnSubType = "00";

    private String payMode;

    /* plugin未安装 */
    private final int codeNotInstalled = 2;

    private final int codeSuccess = 0;
    private final int codeFailure = -1;

    UnionSePayFactory(Context context, String baseUrl, int paymentMode, PayResultListener listener) {
        super(context, baseUrl, listener, 8);

        // The int mode is stored as its decimal text, so 2 becomes "2", because it is passed to
        // startSEPay as a string.
        payMode = Integer.toString(paymentMode);
    }

    private void startSePay(UnionPayBean unionPayModel){
        final String mode = payMode;
        final String tn = unionPayModel.getTn();
        // Unlike UnionPayFactory's startPay call, txnSubType and the mode go to the SDK as
        // separate arguments.
        int ret = UPPayAssistEx.startSEPay(context, null, null, tn, txnSubType, mode);

        // Same rule as UnionPayFactory: 2 or -1 offers to install the plugin, and any other return
        // value ends here.
        if (ret == codeNotInstalled || ret == codeFailure) {
            Log.e(TAG, " plugin not found or need upgrade!!!");

            // 插件未安装或者版本太旧，弹出下载插件提示
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("提示");
            builder.setMessage("完成购买需要安装银联支付控件，是否安装？");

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
        startSePay(payInfoResponse.getRtnUnionPayModel());
    }

    @Override
    void onHuabeiRepayResponse(HuabeiRepayResponseBean repayInfo) {
        startSePay(repayInfo.getRtnUnionPayModel());
    }
}
