package com.lordera.qichechaoren_business.cityactivities.contract;

/**
 * Loads the older activity list for the view attached to it.
 */
public interface ActListPresenter {

    void attachView(ActListView view);

    /**
     * Loads the first page and hands it to the view, or tells the view that it failed.
     */
    void loadData();
}
