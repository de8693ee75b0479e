package app.order.holder;

/**
 * EventBus signal that purchase orders changed (cancelled, received, paid). Without an order id it
 * asks every order list and detail screen to reload; with one, only the screen of that order.
 */
public class OrderRefreshEvent {

    private boolean refresh = true;
    private String orderId;

    public OrderRefreshEvent() {
    }

    public OrderRefreshEvent(String orderId) {
        this.orderId = orderId;
    }

    public boolean isRefresh() {
        return refresh;
    }

    /**
     * @return the order to reload, or null when all orders are meant
     */
    public String getOrderId() {
        return orderId;
    }
}
