package com.lordera.qichechaoren_business.thirdpartyplatform.contract;

/**
 * Loads the platform screen (see {@link PlatfromManageView}).
 */
public interface PlatfromManagePresenter {

    /**
     * Loads the contact and the platforms again.
     */
    void loadData();

    /**
     * Cancels the pending requests and lets go of the view; called when the screen is destroyed.
     */
    void detach();
}
