package com.lordera.qichechaoren_business.librarypublic.widget;

import android.content.Context;
import android.view.View;

import java.util.Collection;

import org.joda.time.LocalTime;

/**
 * Time-period picker of the activity periods screen: a {@link TimePeriodDialog} (start and end
 * time plus weekdays, Sunday = 0 to Saturday = 6) under the names that screen uses.
 */
public class TimePickerDialog extends TimePeriodDialog {

    public TimePickerDialog(Context context, LocalTime startTime, LocalTime endTime) {
        super(context, startTime, endTime);
    }

    public void setTitleText(String title) {
        setTitle(title);
    }

    /**
     * One of the {@link TimePeriodDialog} modes, for example {@link #MODE_START_LIMIT}.
     */
    public void setPickMode(int mode) {
        setMode(mode);
    }

    /**
     * Runs the listener, then closes the dialog.
     */
    public TimePickerDialog setConfirmButton(String title, View.OnClickListener listener) {
        setPositiveButton(title, listener);
        return this;
    }

    /**
     * With autoDismiss false the dialog stays open after the listener runs, and closing it is
     * left to the listener.
     */
    public TimePickerDialog setCancelButton(String title, final View.OnClickListener listener, boolean autoDismiss) {
        setNegativeButton(title, listener);
        if (!autoDismiss) {
            negativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(v);
                    }
                }
            });
        }
        return this;
    }

    public void setWeekdays(Collection<Integer> weekdays) {
        setSelectedDays(weekdays);
    }

    /**
     * Goes back to the start tab and shows the start time on the wheels.
     */
    public void resetTimes() {
        selectStartTime();
        refreshPicker();
    }

    /**
     * Shows the current start or end time on the wheels, whichever tab is checked.
     */
    public void updateViews() {
        refreshPicker();
    }

    public void showPicker() {
        show();
    }
}
