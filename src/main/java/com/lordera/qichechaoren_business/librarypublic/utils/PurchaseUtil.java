/*
 * Gates purchase-related actions. requireAuthentication and requirePurchase check UserSession
 * flags and can show a toast. An integer purchase-permission status is stored through SpUtil under
 * one key by setPurchaseStatus. isPurchaseApproved and handlePurchaseStatus read that value,
 * defaulting to STATUS_NOT_APPLIED when nothing is stored. handlePurchaseStatus turns each status
 * into feedback for the user and opens the wholesale application page when nothing has been
 * applied for.
 */
package com.lordera.qichechaoren_business.librarypublic.utils;

import android.content.Context;
import android.content.Intent;

import com.lordera.qichechaoren_business.librarypublic.R;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;

public class PurchaseUtil {
    /**
     * 未申请采购权限
     */
    public static final int STATUS_NOT_APPLIED = 0;
    /**
     * These codes are the values setPurchaseStatus is expected to store and the two readers switch
     * on.
     */
    public static final int STATUS_APPROVED = 1;
    public static final int STATUS_CLOSED = -1;
    public static final int STATUS_APPLYING = -2;
    public static final int STATUS_SUB_ACCOUNT = -3;
    /**
     * SpUtil stores the status under this single key, which all three status methods share.
     */
    private static final String purchaseStatusKey = "KEY_PURCHASE_PERMISSION_STATUS";


    /**
     * Returns false without a store permission, showing a toast only when showToast is true.
     */
    public static boolean requireAuthentication(Context context, boolean showToast) {
        if (!UserSession.isStorePermission()) {
            if (showToast) {
                ToastUtil.showToast(context, UiUtils.getString(context,R.string.only_store_hint));
            }
            return false;
        }
        return true;
    }

    public static boolean requirePurchase(Context context, boolean showToast) {
        if (!UserSession.isWholesalePermission()) {
            if (showToast) {
                ToastUtil.showToast(context, UiUtils.getString(context,R.string.only_purchase_hint));
            }
            return false;
        }
        return true;
    }
    /**
     * 是否开启发票
     * @param context
     * @param b
     */
    public static boolean isInvoiceOpen(Context context, boolean b) {
        // Reads the invoice flag from SharedPrefsUtil and returns false when it has never been
        // stored.
        boolean openInvice = SharedPrefsUtil.getBoolean(context, "OPEN_INVOICE_KEY", false);
        return openInvice;
    }


    /**
     * 保存采购权限状态
     * @param status
     */
    public static void setPurchaseStatus(int status) {
        // SpUtil commits synchronously, so the next read sees the new status.
        SpUtil.putInt(purchaseStatusKey, status);
    }

    /**
     * 判断采购权限是否已通过
     * @return
     */
    public static boolean isPurchaseApproved() {
        // Only STATUS_APPROVED gives true. Any unknown or missing value counts as not approved.
        int permissionStatus = SpUtil.getIntWithDefault(purchaseStatusKey, STATUS_NOT_APPLIED);
        switch(permissionStatus) {
            case STATUS_APPROVED:
                return true;
            case STATUS_APPLYING:
            case STATUS_CLOSED:
            case STATUS_NOT_APPLIED:
            case STATUS_SUB_ACCOUNT:
            default:
                return false;
        }
    }
    /**
     * 处理采购权限交易状态
     *
     * @return 是否已获得采购权限
     */
    public static boolean handlePurchaseStatus(Context context) {
        // Only STATUS_APPROVED returns true. Each of the other known statuses shows a toast or
        // opens the application page first, and unknown values return false silently.
        int permissionStatus = SpUtil.getIntWithDefault(purchaseStatusKey, STATUS_NOT_APPLIED);
        switch (permissionStatus) {
            case STATUS_APPLYING:
                //正在批核
                ToastUtil.showLongToast(context, R.string.main_store_permission_applying);
                return false;
            case STATUS_APPROVED:
                return true;
            case STATUS_SUB_ACCOUNT://子账号
                ToastUtil.showToast(context, "您是子账号，没有权限申请");
                return false;
            case STATUS_NOT_APPLIED:
                openWholesaleApply(context);
                return false;
            case STATUS_CLOSED:
                ToastUtil.showLongToast(context, context.getString(R.string.main_register_close_toast));
                return false;
            default:
                return false;
        }
    }
    public static void openWholesaleApply(Context context) {
        // The route service supplies the web-activity intent, and the page reads the URL from its
        // "url" extra.
        Intent intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToWebActivity();
        intent.putExtra("url", "https://sale.partsshop.example/bduanappstatic/kaola/applyForWholesaleBuy/index.shtml");
        context.startActivity(intent);
    }
}
