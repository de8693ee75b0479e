/*
 * Base class of the payment channels. It posts a pay-info or Huabei repayment request, vets the
 * JSON response, and passes the info object to the subclass hook, which runs that channel's own
 * payment flow. The caller learns the outcome only through PayResultListener.onPayResult:
 * (channel, 0) means success and (channel, -1) means failure. Context, base URL, listener and
 * channel number are fixed by the four-argument constructor, which is also the only place the
 * HttpRequest is created. setVerifyCode has to be called before requestPayInfo for the code to be
 * sent.
 */
package com.lordera.qichechaoren_business.librarypay.pay;

import android.content.Context;
import android.text.TextUtils;

import app.config.ApiUrls;
import com.evvatro.superapi.http.HttpRequest;
import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypay.pay.bean.HuabeiRepayResponseBean;
import com.lordera.qichechaoren_business.librarypay.pay.bean.PayInfoResponseBean;
import com.lordera.qichechaoren_business.librarypublic.model.IBaseModel;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public abstract class PayFactory implements IBaseModel {
    /**
     * Channel number sent as payChannel and passed back in failure notifications; the subclasses
     * here pass 1, 8, 13 or 24.
     */
    int payChannel;
    PayResultListener listener;

    Context context;
    String baseUrl;
    private HttpRequest httpRequest;
    private String verifyCode;

    public PayFactory() {
    }

    /**
     * Creates the HttpRequest against the given base URL; the no-argument constructor leaves it
     * null and every other field at its default.
     */
    public PayFactory(Context context, String url, PayResultListener listener, int payChannel) {
        this.baseUrl = url;
        this.context = context;
        this.listener = listener;
        this.payChannel = payChannel;

        httpRequest = new HttpRequest(baseUrl);
    }


    public static interface PayResultListener {
        void onPayResult(int channel, int resultCode);
    }

    /**
     * Returns this so it can be chained before requestPayInfo; a null or empty code is left out of
     * the request.
     */
    public PayFactory setVerifyCode(String code) {
        this.verifyCode = code;
        return this;
    }

    /**
     * Drops the result silently when no listener was given.
     */
    void notifyResult(int channel, int resultCode) {
        if (listener != null) {
            listener.onPayResult(channel, resultCode);
        }
    }

    /**
     * 请求订单的支付信息并交给当前支付渠道处理
     */
    public PayFactory requestPayInfo(String orderIds, String channenlToken) {
        // Example body for channel 1: orderIds, payChannel "1", payType "APP", channenToken, plus
        // verifyCode only if one is set.
        Map<String, String> map = new HashMap<>();
        map.put("orderIds", orderIds);
        map.put("payChannel", String.valueOf(payChannel));
        map.put("payType", "APP");
        map.put("channenToken", channenlToken);
        if (!TextUtils.isEmpty(verifyCode)) {
            map.put("verifyCode", verifyCode);
        }
        // The call returns at once and the callback fires later; a null response ends silently,
        // with no notification.
        httpRequest.request(2, ApiUrls.payForListUrl, map, new JsonCallback<TwlResponse<PayInfoResponseBean>>() {
            @Override
            public void onResponse(TwlResponse<PayInfoResponseBean> o) throws IOException {
                handleResponse(o);
            }

            @Override
            public void onFailure(Exception e) {
                notifyResult(payChannel, -1);
            }

            public void handleResponse(TwlResponse<PayInfoResponseBean> response) {
                if (response == null) {
                    return;
                }
                // A true result from checkResponseCode or a missing info counts as an error. For
                // example, on channel 24 a code of 0 with a null info still passes null on to
                // onPayInfoResponse.
                if (ResponseUtil.checkResponseCode(context, response.getCode(), response.getMsg()) || response.getInfo() == null) {
                    // 渠道24只有在返回码为负时才算失败，其余情况继续交给子类处理
                    if (payChannel != 24) {
                        notifyResult(payChannel, -1);
                        return;
                    } else if (response.getCode() < 0) {
                        notifyResult(payChannel, -1);
                        return;
                    }
                }

                PayFactory.this.onPayInfoResponse(response.getInfo());
            }
        });
        return this;
    }

    abstract void onPayInfoResponse(PayInfoResponseBean payInfoResponse);

    /**
     * The caller builds the whole request map. Any checkResponseCode error or missing info reports
     * (channel, -1) on every channel, channel 24 included, unlike in requestPayInfo.
     */
    public PayFactory requestHuabeiRepay(Map<String, String> huabeiMap) {
        httpRequest.request(2, ApiUrls.repayUrl, huabeiMap, new JsonCallback<TwlResponse<HuabeiRepayResponseBean>>() {
            @Override
            public void onResponse(TwlResponse<HuabeiRepayResponseBean> o) throws IOException {
                handleResponse(o);
            }

            @Override
            public void onFailure(Exception e) {
                notifyResult(payChannel, -1);
            }

            public void handleResponse(TwlResponse<HuabeiRepayResponseBean> response) throws IOException {
                if (response == null) {
                    return;
                }
                if ((ResponseUtil.checkResponseCode(context, response.getCode(), response.getMsg())) || response.getInfo() == null) {
                    notifyResult(payChannel, -1);
                    return;
                }
                onHuabeiRepayResponse(response.getInfo());
            }
        });
        return this;
    }

    abstract void onHuabeiRepayResponse(HuabeiRepayResponseBean repayInfo);

    /**
     * Cancels through the HttpRequest, and is skipped when the no-argument constructor left it
     * null.
     */
    @Override
    public void cancelRequest() {
        if (httpRequest != null) {
            httpRequest.cancleReqest();
        }
    }

    public void release() {

    }
}
