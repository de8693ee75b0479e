package com.lordera.qichechaoren_business.cityactivities;

/**
 * Contract between the old activity list rows (SuperActItemHolder, deprecated) and their host.
 */
public interface ActItemContract {

    /**
     * Listener handed to each row by the list that creates it.
     */
    interface ActItemListener {
    }
}
