package com.lordera.qichechaoren_business.order.purchase.model;

/**
 * A data object that can write itself as JSON text (e.g. to pass it between screens as a string).
 */
public interface JsonConvertible {

    String toJson();
}
