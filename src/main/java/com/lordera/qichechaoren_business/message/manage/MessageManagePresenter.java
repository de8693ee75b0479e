package com.lordera.qichechaoren_business.message.manage;

/**
 * Loads the message groups of {@link MessageManageView}.
 */
public interface MessageManagePresenter {

    /**
     * Loads the groups again; the result arrives through the view.
     */
    void refreshGroup();
}
