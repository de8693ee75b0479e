package com.lordera.qichechaoren_business.librarypay.pay;

import android.content.Context;

/**
 * One payment started through {@link PayManager}: {@link #pay(String)} asks the server for the
 * pay info of an order and hands it to the channel's {@link PayFactory}; the outcome reaches the
 * {@link PayListener} (0 success, -1 failure, -2 cancelled). {@link #release()} drops the
 * listener and cancels the pending request.
 */
public class PayHandler {

    private final PayFactory factory;
    private PayListener listener;

    PayHandler(Context context, String tag, int payCode, PayListener listener) {
        this.listener = listener;
        this.factory = PayFactoryCreator.create(context, tag, payCode, new PayFactory.PayResultListener() {
            @Override
            public void onPayResult(int channel, int resultCode) {
                if (PayHandler.this.listener != null) {
                    PayHandler.this.listener.onPayResult(channel, resultCode);
                }
            }
        });
    }

    /**
     * Chainable. The order is paid without a channel token (the old pay screen has none).
     */
    public PayHandler pay(String orderId) {
        factory.requestPayInfo(orderId, "");
        return this;
    }

    public void release() {
        listener = null;
        factory.cancelRequest();
        factory.release();
    }

    public interface PayListener {
        void onPayResult(int payType, int resultCode);
    }
}
