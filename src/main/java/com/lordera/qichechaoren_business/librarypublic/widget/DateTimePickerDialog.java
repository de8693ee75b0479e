package com.lordera.qichechaoren_business.librarypublic.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TimePicker;

import com.lordera.qichechaoren_business.librarypublic.R;

import org.joda.time.DateTime;

/**
 * Picks a day and a time of day (to the minute) between a first and a last moment. On confirm the
 * listener gets the picked moment and its "yyyy-MM-dd HH:mm:ss" text. Made by
 * {@link DateTimePickerFactory}.
 */
public class DateTimePickerDialog extends DialogFragment {

    /**
     * Text form handed to the listener.
     */
    public static final String FORMAT = "yyyy-MM-dd HH:mm:ss";

    private static final String ARG_MIN = "min";
    private static final String ARG_MAX = "max";

    /**
     * Gets the picked moment on confirm.
     */
    public interface OnDateSetListener {
        void update(DateTime dateTime, String datetime);
    }

    /**
     * Makes the dialog with its limits.
     */
    public static class DateTimePickerFactory {

        /**
         * @param minDateTime first moment that can be picked; null means now
         * @param maxDateTime last moment that can be picked; null means no limit
         */
        public DateTimePickerDialog create(DateTime minDateTime, DateTime maxDateTime) {
            Bundle args = new Bundle();
            args.putLong(ARG_MIN, (minDateTime != null ? minDateTime : DateTime.now()).getMillis());
            if (maxDateTime != null) {
                args.putLong(ARG_MAX, maxDateTime.getMillis());
            }
            DateTimePickerDialog dialog = new DateTimePickerDialog();
            dialog.setArguments(args);
            return dialog;
        }
    }

    private OnDateSetListener listener;

    public DateTimePickerDialog setOnDateSetListener(OnDateSetListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        final DateTime min = new DateTime(args.getLong(ARG_MIN, System.currentTimeMillis()));
        final DateTime max = args.containsKey(ARG_MAX) ? new DateTime(args.getLong(ARG_MAX)) : null;

        final DatePicker datePicker = new DatePicker(getActivity());
        datePicker.setCalendarViewShown(false);
        // The picker's own limits work on whole days; the time is checked on confirm.
        datePicker.setMinDate(min.withTimeAtStartOfDay().getMillis());
        if (max != null && !max.isBefore(min)) {
            datePicker.setMaxDate(max.getMillis());
        }
        datePicker.updateDate(min.getYear(), min.getMonthOfYear() - 1, min.getDayOfMonth());

        final TimePicker timePicker = new TimePicker(getActivity());
        timePicker.setIs24HourView(true);
        timePicker.setCurrentHour(min.getHourOfDay());
        timePicker.setCurrentMinute(min.getMinuteOfHour());

        LinearLayout content = new LinearLayout(getActivity());
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(datePicker);
        content.addView(timePicker);
        ScrollView scroll = new ScrollView(getActivity());
        scroll.addView(content);

        return new AlertDialog.Builder(getActivity())
                .setView(scroll)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // DatePicker months are zero-based, Joda months one-based.
                        DateTime picked = new DateTime(datePicker.getYear(), datePicker.getMonth() + 1,
                                datePicker.getDayOfMonth(), timePicker.getCurrentHour(),
                                timePicker.getCurrentMinute());
                        // A time outside the limits is moved to the nearest limit.
                        if (picked.isBefore(min)) {
                            picked = min.withSecondOfMinute(0).withMillisOfSecond(0);
                        } else if (max != null && picked.isAfter(max)) {
                            picked = max.withSecondOfMinute(0).withMillisOfSecond(0);
                        }
                        if (listener != null) {
                            listener.update(picked, picked.toString(FORMAT));
                        }
                    }
                })
                .create();
    }
}
