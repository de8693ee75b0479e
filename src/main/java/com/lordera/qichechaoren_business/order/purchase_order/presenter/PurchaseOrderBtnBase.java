/*
 * Base class for the action buttons in a purchase order's button row. Each subclass gets the
 * hosting activity, the row layout, the order and a label, and builds its TextView in createView.
 * createButton supplies a shared gray, padded style and adds the view to the row. A subclass is
 * its own click listener and decides in onClick what the button does.
 */
package com.lordera.qichechaoren_business.order.purchase_order.presenter;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.bean.order.PurchaseOrderBean;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.order.R;

/**
 * 采购单按钮基类
 */
public abstract class PurchaseOrderBtnBase implements View.OnClickListener {
    /**
     * Package-private, so subclasses in this package read these fields directly.
     */
    LinearLayout layout;
    Activity activity;
    String text;
    PurchaseOrderBean orderBean;
    IPurchaseOrderBtnClickListener listener;

    /**
     * 构造方法
     */
    public PurchaseOrderBtnBase(Activity activity, LinearLayout layout, PurchaseOrderBean orderBean, String text, IPurchaseOrderBtnClickListener listener) {
        this.activity = activity;
        this.layout = layout;
        this.orderBean = orderBean;
        this.text = text;
        this.listener = listener;
    }

    /**
     * Adds the new view to layout with a 15dp right margin. Callers may restyle it afterwards but
     * must not add it again, because a view that already has a parent cannot be added elsewhere.
     */
    protected TextView createButton() {
        TextView button = new TextView(activity);
        button.setBackgroundResource(R.drawable.shape_gray_empty);
        button.setPadding(UiUtils.dipToPx(activity, 12), UiUtils.dipToPx(activity, 5), UiUtils.dipToPx(activity, 12), UiUtils.dipToPx(activity, 5));
        button.setTextColor(activity.getResources().getColor(R.color.text_666666));
        button.setText(text);
        button.setTextSize(14);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, UiUtils.dipToPx(activity, 15), 0);
        layout.addView(button, params);
        return button;
    }

    abstract public TextView createView();

    /**
     * Callback for order button actions; it gets an action type code and the order the button
     * belongs to.
     */
    public interface IPurchaseOrderBtnClickListener {
        void onOrderBtnClick(int type, PurchaseOrderBean orderBean);
    }

}
