/*
 * Callback with no arguments, fired on each scroll change.
 */
package com.lordera.qichechaoren_business.store.carinfo.listener;

public interface OnScrollChangedListener {
    void onScrollChanged();
}
