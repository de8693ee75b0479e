package com.lordera.qichechaoren_business.message.list;

/**
 * Loads the messages of {@link MessageListView}, a page at a time.
 */
public interface MessageListPresenter {

    /**
     * Reads the group the screen was opened for, sets up the screen and loads the first page.
     */
    void init();

    /**
     * Loads the next page.
     */
    void loadMore();
}
