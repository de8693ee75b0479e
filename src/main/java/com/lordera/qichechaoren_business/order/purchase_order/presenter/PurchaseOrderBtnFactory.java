/*
 * Turns one button description from a purchase order into a ready TextView by picking the button
 * class that matches its numeric type and asking that class for its view. Each created object
 * holds the activity, container, order, the button's display name and the listener, and later
 * reports clicks through that listener.
 */
package com.lordera.qichechaoren_business.order.purchase_order.presenter;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.bean.order.PurchaseOrderBean;
import com.lordera.qichechaoren_business.librarypublic.bean.order.PurchaseOrderBtnBean;

/**
 * 类描述：按钮工厂类
 */
public class PurchaseOrderBtnFactory {

    public static TextView create(Activity activity, LinearLayout container, PurchaseOrderBean orderBean, PurchaseOrderBtnBean btn, PurchaseOrderBtnBase.IPurchaseOrderBtnClickListener listener) {
        PurchaseOrderBtnBase h = null;
        // Types 1 to 6 each map to one class; for example type 4 builds the cancel button, whose
        // confirm later reports 4 back to the listener.
        int btnType = btn.getBtnType();
        switch (btnType) {
            case 1:
                h = new PurchaseOrderBtnPay(activity, container, orderBean, btn.getBtnName(), listener);
                break;
            case 2:
                h = new PurchaseOrderBtnRemindSend(activity, container, orderBean, btn.getBtnName(), listener);
                break;
            case 3:
                h = new PurchaseOrderBtnConfirmReceipt(activity, container, orderBean, btn.getBtnName(), listener);
                break;
            case 4:
                h = new PurchaseOrderBtnCancel(activity, container, orderBean, btn.getBtnName(), listener);
                break;
            case 5:
                h = new PurchaseOrderBtnApplyRefund(activity, container, orderBean, btn.getBtnName(), listener);
                break;
            case 6:
                h = new PurchaseOrderBtnAfterSale(activity, container, orderBean, btn.getBtnName(), listener);
                break;
            default:
                break;
        }
        // Any other type leaves h null and the method returns null, so callers must handle a null
        // result.
        if (h != null) {
            return h.createView();
        }
        return null;
    }
}
