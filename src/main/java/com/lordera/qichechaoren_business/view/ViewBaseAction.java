package com.lordera.qichechaoren_business.view;

/**
 * Filter panel that is told when it is shown and hidden.
 */
public interface ViewBaseAction {

    void onShow();

    void onHide();
}
