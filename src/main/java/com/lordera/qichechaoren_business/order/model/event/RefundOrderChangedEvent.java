package com.lordera.qichechaoren_business.order.model.event;

import com.lordera.qichechaoren_business.librarypublic.bean.order.PurchaseRefundOrderBean;

/**
 * EventBus signal that an after-sale (refund) order changed, e.g. its request was withdrawn or the
 * return shipment was entered; carries the order as the server now reports it.
 */
public class RefundOrderChangedEvent {

    private PurchaseRefundOrderBean order;

    public RefundOrderChangedEvent(PurchaseRefundOrderBean order) {
        this.order = order;
    }

    public PurchaseRefundOrderBean getOrder() {
        return order;
    }
}
