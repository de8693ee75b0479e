/*
 * Read-only wrapper around one PurchaseRefundOrderBean. The field is package-private, so classes
 * in this package can reach it without the getter.
 */
package app.order.holder;

import com.lordera.qichechaoren_business.librarypublic.bean.order.PurchaseRefundOrderBean;

public class PurchaseRefundOrderHolder {
    PurchaseRefundOrderBean order;

    public PurchaseRefundOrderHolder(PurchaseRefundOrderBean order) {
        this.order = order;
    }

    public PurchaseRefundOrderBean getOrder() {
        return order;
    }
}
