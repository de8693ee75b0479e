/*
 * Shared base for work-order detail screens: it implements the detail contract's view callbacks
 * with empty or loading-dismissing bodies, so subclasses override only the ones they need. The
 * print flow builds a list of template names from workOrderType and workOrderStatus, shows it in a
 * bottom single-choice popup and, on confirm, opens the print screen with a url chosen by the
 * picked name. Invalidation is handed to CheckInvalidActivity by order id. Calls that show the
 * loading dialog, such as receiverCar, rely on the matching success or failure callback to dismiss
 * it. Nothing here assigns mPresent, so a subclass must set it before receiverCar runs.
 */
package com.lordera.qichechaoren_business.workorder.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;

import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.utils.LoadingDialogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.widget.BottomPopupListSingle;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.QuickOrderBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkOrderPayResultBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.contract.WorkOrderDetailContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaseWorkOrderDetailView extends BaseActivity implements WorkOrderDetailContract.View {

    /**
     * Only the combination of type 2 with a status other than 1 changes the print menu; with these
     * defaults it stays at two entries.
     */
    protected int workOrderType = 1;    // 工单类型
    protected int workOrderStatus = -1; // 工单状态

    protected WorkOrderDetailContract.Presenter mPresent;

    protected void scrollToUp(final ScrollView scrollView) {
        // Posting runs the scroll on the UI thread after work already queued, such as a pending
        // layout pass, instead of immediately; FOCUS_UP jumps to the top.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(View.FOCUS_UP);
            }
        });
    }

    /**
     * 调用打印弹窗
     */
    protected void printPopupByOrderStatus(final long orderId) {
        List<String> printList = new ArrayList<>();
        printList.add("派工单");
        printList.add("结算单");
        // Example: type 2 with the default status -1 gives three entries, 派工单, 结算单 and 拣货单; type 2
        // with status 1, or any other type, gives only the first two.
        if (workOrderType == 2 && workOrderStatus != 1) {
            printList.add("拣货单");
        }
        printPopup(printList, orderId);
    }

    /**
     * 打印弹窗
     *
     * @param printList 可选的打印模板
     * @param orderId   工单号
     */
    protected void printPopup(List<String> printList, final long orderId) {
        BottomPopupListSingle bottomPopupListSingle = new BottomPopupListSingle(mContext, printList, "选择打印模板");
        bottomPopupListSingle.showAtBottom(mContext.getWindow().getDecorView().getRootView());
        bottomPopupListSingle.setOnSelectConfirmClickListener(new BottomPopupListSingle.OnSelectConfirmClickListener() {
            @Override
            public void onSelect(int position, String name) {
                LogUtils.error("xc", name + "", new Object[0]);
                // The url stays empty unless name matches a branch below; 结算单 and 挂账单 share the
                // statements page, and the pick and intention pages take orderId rather than id as
                // the query key.
                String url = "";
                Intent printIntent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToPrintActivity();
                if (name.equals("派工单")) {
                    url = "https://print.example/index.html#/print/workOrder/dispatchBill?id=" + orderId;
                } else if (name.equals("结算单") || name.equals("挂账单")) {
                    url = "https://print.example/index.html#/print/workOrder/statements?id=" + orderId;
                } else if (name.equals("拣货单")) {
                    url = "https://print.example/index.html#/print/workOrder/pickBill?orderId=" + orderId;
                } else if (name.equals("意向单")) {
                    url = "https://print.example/index.html#/print/workOrder/intentionOrder?orderId=" + orderId;
                }
                // The print screen receives the page to load under the url extra.
                printIntent.putExtra("url", url);
                startActivity(printIntent);
            }
        });
    }

    /**
     * The target screen reads the id under CheckInvalidActivity.ORDER_ID and refuses to submit
     * when it is zero or negative.
     */
    protected void setInvalid(long orderId) {
        Intent intent = new Intent(mContext, CheckInvalidActivity.class);
        intent.putExtra(CheckInvalidActivity.ORDER_ID, orderId);
        startActivity(intent);
    }

    /**
     * Only null or zero-length strings become "-"; a string of spaces is returned unchanged.
     */
    protected String checkStringWithEmpty(String value) {
        return TextUtils.isEmpty(value) ? "-" : value;
    }

    /**
     * 邀请客户接车
     */
    protected void receiverCar(long storeOrderId) {
        // The dialog shown here is dismissed by receiveCarSuc or receiveCarFail; the id is sent as
        // a decimal string under storeOrderId.
        LoadingDialogUtils.showLoading(mContext);
        Map<String, String> params = new HashMap<>();
        params.put("storeOrderId", storeOrderId + "");
        mPresent.receiveCar(params);
    }

    /**
     * Hook run after the online-order query ends, on success or failure, once the loading dialog
     * is gone; empty here for subclasses to override.
     */
    protected void queryOnlineOrderOrCancelFinish() {

    }

    @Override
    public void queryOnlineOrderOrCancelSuc(boolean invalid) {
        LoadingDialogUtils.dismissLoading();
        queryOnlineOrderOrCancelFinish();
    }

    @Override
    public void queryOnlineOrderOrCancelFail() {
        LoadingDialogUtils.dismissLoading();
        queryOnlineOrderOrCancelFinish();
    }

    /**
     * The callbacks from here on do nothing unless overridden, except those that dismiss the
     * loading dialog.
     */
    @Override
    public void setWordDetail(QuickOrderBean workDetailBean) {
    }

    @Override
    public void isNeedCancelAfterVerificationFail() {
        LoadingDialogUtils.dismissLoading();
    }

    @Override
    public void isNeedCancelAfterVerificationError() {
        LoadingDialogUtils.dismissLoading();
    }

    @Override
    public void dispatchWorkSuc() {

    }

    @Override
    public void dispatchWorkOldSuc() {

    }

    @Override
    public void needSmsCodeSuc(Boolean onWay) {

    }

    @Override
    public void payWorkOrderSuc(WorkOrderPayResultBean workOrderPayResultBean) {

    }

    @Override
    public void serviceFinishFail() {

    }

    @Override
    public void serviceFinishSuc(Integer integer) {

    }

    @Override
    public void serviceFinishError(Exception e) {

    }

    @Override
    public void invalidWorkOrderSuc(Integer result) {

    }

    @Override
    public void invalidWorkOrderFail() {

    }

    @Override
    public void invalidWorkOrderError(Exception e) {

    }

    @Override
    public void checkFinishWorkOrderSuc(boolean data) {

    }

    @Override
    public void checkFinishWorkOrderFail() {

    }

    @Override
    public void receiveCarSuc(boolean data) {
        LoadingDialogUtils.dismissLoading();
    }

    @Override
    public void receiveCarFail() {
        LoadingDialogUtils.dismissLoading();
    }
}
