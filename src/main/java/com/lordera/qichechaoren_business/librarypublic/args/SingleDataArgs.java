package com.lordera.qichechaoren_business.librarypublic.args;

/**
 * Jump data that carries a single value, e.g. the product id that ActCreateActivity hands to
 * SelectServerActivity so the service already chosen is shown as selected.
 */
public class SingleDataArgs<T> {

    private T info;

    public SingleDataArgs(T info) {
        this.info = info;
    }

    public T getInfo() {
        return info;
    }
}
