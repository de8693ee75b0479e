// Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview, not served by any registry): only the members this app calls;
// picks a date (and time) with the platform date and time dialogs.
package com.bigkoo.pickerview;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

/**
 * Date picker. show() asks for the date, and then for the time when the type includes hours or
 * minutes; the listener gets the picked moment (seconds set to 0, or the day start when no time
 * is asked) and a null view.
 */
public class TimePickerView {
    private final Context context;
    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private Calendar date = Calendar.getInstance();

    /** Receives the picked moment. */
    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private TimePickerView(Builder builder) {
        this.context = builder.context;
        this.listener = builder.listener;
        this.type = builder.type;
    }

    /** The moment the picker opens on. */
    public void setDate(Calendar date) {
        this.date = (Calendar) date.clone();
    }

    public void show() {
        new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                final Calendar picked = (Calendar) date.clone();
                picked.set(year, month, dayOfMonth);
                picked.set(Calendar.SECOND, 0);
                picked.set(Calendar.MILLISECOND, 0);
                boolean withTime = type.length > 4 && (type[3] || type[4]);
                if (!withTime) {
                    picked.set(Calendar.HOUR_OF_DAY, 0);
                    picked.set(Calendar.MINUTE, 0);
                    listener.onTimeSelect(picked.getTime(), null);
                    return;
                }
                new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        picked.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        picked.set(Calendar.MINUTE, minute);
                        listener.onTimeSelect(picked.getTime(), null);
                    }
                }, picked.get(Calendar.HOUR_OF_DAY), picked.get(Calendar.MINUTE), true).show();
            }
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH)).show();
    }

    /** Builds a TimePickerView. */
    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = new boolean[]{true, true, true, true, true, true};

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** Parts offered: year, month, day, hours, minutes, seconds. */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
