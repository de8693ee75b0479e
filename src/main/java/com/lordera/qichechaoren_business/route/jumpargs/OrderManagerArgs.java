package com.lordera.qichechaoren_business.route.jumpargs;

/**
 * Route argument for the store order list, parsed from the route JSON: status 0, 1 or 2 picks the
 * order tab to open.
 */
public class OrderManagerArgs {
    private int status;//订单状态

    public int getStatus() {
        return status;
    }
}
