package com.lordera.qichechaoren_business.librarypublic.widget;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import timeutil.TimeOfDay;

/**
 * Business-hours picker: an opening and a closing time plus the work days of the week, shown in
 * a {@link TimePeriodDialog}. Work days are numbered 1 (Monday) to 7 (Sunday), as the account's
 * office cycle is stored.
 */
public class WorkTimePickerDialog {

    private final TimePeriodDialog dialog;

    public WorkTimePickerDialog(Context context, TimeOfDay startTime, TimeOfDay endTime) {
        dialog = new TimePeriodDialog(context, startTime.toLocalTime(), endTime.toLocalTime());
    }

    public void setTitle(String title) {
        dialog.setTitle(title);
    }

    /**
     * One of the {@link TimePeriodDialog} modes, for example {@link TimePeriodDialog#MODE_START_LIMIT}.
     */
    public void setMode(int mode) {
        dialog.setMode(mode);
    }

    public WorkTimePickerDialog setNegativeButton(String title, View.OnClickListener listener) {
        dialog.setNegativeButton(title, listener);
        return this;
    }

    /**
     * With autoDismiss false the dialog stays open after the listener runs.
     */
    public WorkTimePickerDialog setPositiveButton(String title, View.OnClickListener listener, boolean autoDismiss) {
        dialog.setPositiveButton(title, listener, autoDismiss);
        return this;
    }

    public TimeOfDay getStartTime() {
        return new TimeOfDay(dialog.getStartTime());
    }

    public void setStartTime(TimeOfDay startTime) {
        dialog.setStartTime(startTime.toLocalTime());
    }

    public TimeOfDay getEndTime() {
        return new TimeOfDay(dialog.getEndTime());
    }

    public void setEndTime(TimeOfDay endTime) {
        dialog.setEndTime(endTime.toLocalTime());
    }

    /**
     * The checked days in ascending order, 1 (Monday) to 7 (Sunday); empty when none is checked.
     */
    public List<Integer> getWorkDays() {
        List<Integer> days = new ArrayList<>();
        for (Integer day : dialog.getSelectedDays()) {
            // The dialog counts Sunday as 0.
            days.add(day == TimePeriodDialog.SUNDAY ? 7 : day);
        }
        Collections.sort(days);
        return days;
    }

    /**
     * Checks exactly the given days (1 = Monday to 7 = Sunday); null checks none.
     */
    public void setWorkDays(Collection<Integer> workDays) {
        Set<Integer> days = new HashSet<>();
        if (workDays != null) {
            for (Integer day : workDays) {
                if (day != null) {
                    days.add(day % 7);
                }
            }
        }
        dialog.setSelectedDays(days);
    }

    /**
     * Moves the wheels to the current start or end time, whichever tab is checked.
     */
    public void refresh() {
        dialog.refreshPicker();
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
