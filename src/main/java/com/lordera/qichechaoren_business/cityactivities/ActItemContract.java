package com.lordera.qichechaoren_business.cityactivities;

/**
 * Contract between the old activity list rows (SuperActItemHolder, JoinActItemHolder, deprecated)
 * and their host.
 */
public interface ActItemContract {

    /**
     * Listener handed to each row by the list that creates it; it carries out the actions that a
     * row's confirm dialogs accept.
     */
    interface ActItemListener {
        /**
         * Takes the activity with this id down.
         */
        void actOff(String actId);

        /**
         * Agrees to take part in the activity with this id.
         */
        void actAgree(String actId);
    }
}
