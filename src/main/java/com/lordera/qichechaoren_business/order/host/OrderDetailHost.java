package com.lordera.qichechaoren_business.order.host;

/**
 * Marker for the list that hosts the package rows of an order's logistics screen (the rows get it
 * when they are created).
 */
public interface OrderDetailHost {
}
