/*
 * Drives the scan-payment screen by sending three requests through its model: cancelling a trade,
 * reading a trade's status, and receiving money through Alipay with the parameters in the map.
 * Each reply is cast to a response carrying an AuthUrlBean and mapped to the view's success, fail
 * or error callback for that request. Only the Alipay path also rejects a null response or null
 * info before the code check.
 */
package lorrorio;

import android.app.Activity;

import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.store.lorrorio.bean.AuthUrlBean;
import com.lordera.qichechaoren_business.store.lorrorio.contract.ScanPaymentContract;
import com.lordera.qichechaoren_business.store.lorrorio.model.ScanPaymentModelImpl;

import java.util.Map;

public class ScanPaymentPresenter extends ActivityPresenter<ScanPaymentContract.View> implements ScanPaymentContract.Presenter {

    /**
     * Built in the constructor from the tag given to the superclass.
     */
    private ScanPaymentContract.Model model;

    public ScanPaymentPresenter(Activity activity, String tag) {
        super(activity, tag);
        model = new ScanPaymentModelImpl(tag);
    }

    @Override
    public void cancelTradeStatus(Map<String, String> map) {
        model.cancelTradeStatus(map, new ICallBack() {
            @Override
            public void onResponse(BaseResponse response) {
                // The generic argument is erased, so this cast checks only for TwlResponse; a
                // reply of any other BaseResponse subclass throws ClassCastException here.
                handleResponse((TwlResponse<AuthUrlBean>) response);
            }

            public void handleResponse(TwlResponse<AuthUrlBean> response) {
                // A true result from checkResponseCode selects the fail callback; otherwise
                // getInfo is passed on unchecked, so the success callback may receive null.
                if (ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
                    view.cancelTradeStatusFail();
                    return;
                }
                view.cancelTradeStatusSuc(response.getInfo());
            }

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                view.cancelTradeStatusError();
            }
        });
    }

    @Override
    public void getTradeStatus(Map<String, String> map) {
        model.getTradeStatus(map, new ICallBack() {
            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse<AuthUrlBean>) response);
            }

            public void handleResponse(TwlResponse<AuthUrlBean> response) {
                // Same rule as the cancel path: the code check alone picks fail or success.
                if (ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
                    view.getTradeStatusFail();
                    return;
                }
                view.getTradeStatusSuc(response.getInfo());
            }

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                view.getTradeStatusError();
            }
        });
    }

    @Override
    public void alipayReceiveMoney(Map<String, String> map) {
        model.alipayReceiveMoney(map, new ICallBack() {
            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse<AuthUrlBean>) response);
            }

            public void handleResponse(TwlResponse<AuthUrlBean> response) {
                // A null response or null info counts as failure here, so alipayReceiveMoneySuc
                // only receives a non-null AuthUrlBean; the null tests come first so getCode is
                // never called on null.
                if (response == null || response.getInfo() == null ||
                        ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
                    view.alipayReceiveMoneyFail();
                    return;
                }
                view.alipayReceiveMoneySuc(response.getInfo());
            }

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                view.alipayReceiveMoneyError();
            }
        });
    }


}
