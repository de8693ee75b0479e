package com.lordera.qichechaoren_business.cityactivities.listener;

/**
 * Actions on one row of the period list (see ActPeriodHolder).
 */
public interface PeriodItemListener {
    /**
     * position is the row index in the period list shown.
     */
    void onDeletePeriod(int position);
}
