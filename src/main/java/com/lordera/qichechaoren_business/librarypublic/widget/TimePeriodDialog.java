/*
 * Shows a modal dialog for picking a daily time range and a set of weekdays. Two radio buttons
 * choose whether the shared TimePicker edits the start or the end, and switching between them
 * loads that bound into the picker. Each picker change goes back through setStartTime or
 * setEndTime, which refresh the radio labels and, depending on mode, may move the other bound so
 * the range stays ordered. The optional onTimeChangeListen then receives both bounds. Weekday
 * checkboxes map to the codes 0 (Sunday) to 6 (Saturday), and the bottom buttons run the caller's
 * listener and then, by default, dismiss the dialog.
 */
package com.lordera.qichechaoren_business.librarypublic.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import com.lordera.qichechaoren_business.librarypublic.R;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.joda.time.LocalTime;

/**
 * 选择时段Dialog
 */

public class TimePeriodDialog {

    private Dialog dialog;
    /**
     * Current bounds; each appears in its radio button label, where formatTime shows null as an
     * empty string.
     */
    private LocalTime startTime;
    private LocalTime endTime;
    TextView titleView;
    RadioButton startButton;
    RadioButton endButton;
    RadioGroup timeTypeGroup;
    TimePicker timePicker;
    CheckBox sundayBox;
    CheckBox mondayBox;
    CheckBox tuesdayBox;
    CheckBox wednesdayBox;
    CheckBox thursdayBox;
    CheckBox fridayBox;
    CheckBox saturdayBox;
    Button negativeButton;
    Button positiveButton;

    private Context context;

    /**
     * Day codes used by getSelectedDays and setSelectedDays, from Sunday as 0 to Saturday as 6.
     */
    public static final int SUNDAY = 0;
    public static final int MONDAY = 1;
    public static final int TUESDAY = 2;
    public static final int WEDNESDAY = 3;
    public static final int THURSDAY = 4;
    public static final int FRIDAY = 5;
    public static final int SATURDAY = 6;


    /**
     * 起止时间互相限制,且至少相差一分钟
     */
    public static final int MODE_START_LIMIT = 1;

    /**
     * 不限制起始时间
     */
    public static final int MODE_NONE = 0;


    /**
     * 起始时间
     */
    public static final int TYPE_START = 0;

    /**
     * 结束时间
     */
    public static final int TYPE_END = 1;

    /**
     * 相互限制
     */
    public static final int TYPE_ALL = 2;

    /**
     * The time setters compare this against MODE_NONE, MODE_START_LIMIT and TYPE_ALL, so 0, 1 and
     * 2 are the values that matter; any other value leaves the opposite bound untouched.
     */
    private int mode = MODE_NONE;

    /**
     * The views are built here, so setters work before show(); the initial bounds are stored
     * without any mode check.
     */
    public TimePeriodDialog(Context context, LocalTime startTime, LocalTime endTime) {
        this.context = context;
        this.startTime = startTime;
        this.endTime = endTime;
        dialog = new Dialog(this.context, R.style.AlertDialogStyle);
        initViews();
        setupListeners();

    }

    private void initViews() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_time_period, null);
        dialog.setContentView(view);
        titleView = (TextView) view.findViewById(R.id.tv_title);
        startButton = (RadioButton) view.findViewById(R.id.rb_start_button);
        endButton = (RadioButton) view.findViewById(R.id.rb_end_button);
        timeTypeGroup = (RadioGroup) view.findViewById(R.id.rg_time_type);
        timePicker = (TimePicker) view.findViewById(R.id.dp_time);
        sundayBox = (CheckBox) view.findViewById(R.id.cb_sunday);
        mondayBox = (CheckBox) view.findViewById(R.id.cb_monday);
        tuesdayBox = (CheckBox) view.findViewById(R.id.cb_tuesday);
        wednesdayBox = (CheckBox) view.findViewById(R.id.cb_wednesday);
        thursdayBox = (CheckBox) view.findViewById(R.id.cb_thursday);
        fridayBox = (CheckBox) view.findViewById(R.id.cb_friday);
        saturdayBox = (CheckBox) view.findViewById(R.id.cb_saturday);
        negativeButton = (Button) view.findViewById(R.id.btn_neg);
        positiveButton = (Button) view.findViewById(R.id.btn_pos);
    }

    private void setupListeners() {
        startButton.setText(context.getString(R.string.from, formatTime(startTime)));
        endButton.setText(context.getString(R.string.to, formatTime(endTime)));
        // Installs the default texts and handlers, so both buttons dismiss the dialog even if the
        // caller never sets them.
        setNegativeButton(null, null);
        setPositiveButton(null, null);
        timeTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_start_button) {
                    updatePicker(startTime);
                } else if (checkedId == R.id.rb_end_button) {
                    updatePicker(endTime);
                }
            }
        });
        // If this changes the checked button, the group listener above loads startTime into the
        // picker. That happens before the time-change listener below is attached, so this first
        // fill does not pass through setStartTime.
        timeTypeGroup.check(R.id.rb_start_button);
        timePicker.setIs24HourView(true);
        timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker picker, int hour, int minute) {
                // This local variable shadows the mode field and tells the caller which side
                // changed; with no radio button checked it stays TYPE_START and no bound changes.
                int mode = TYPE_START;
                int checkedId = timeTypeGroup.getCheckedRadioButtonId();
                if (checkedId == R.id.rb_start_button) {
                    setStartTime(new LocalTime(hour, minute));
                } else if (checkedId == R.id.rb_end_button) {
                    setEndTime(new LocalTime(hour, minute));
                    mode = TYPE_END;
                }
                // Runs after the setter, so the caller sees bounds already adjusted for mode, or
                // unchanged bounds when an edge value was refused.
                if (listener != null) {
                    listener.timeChange(picker, startTime, endTime, mode);
                }
            }
        });
    }

    /**
     * Hour and minute are set separately and each call can fire the time-changed listener, so the
     * checked side may briefly be written with the new hour and the old minute.
     */
    private void updatePicker(LocalTime time) {
        timePicker.setCurrentHour(time.getHourOfDay());
        timePicker.setCurrentMinute(time.getMinuteOfHour());
    }

    public void show() {
        dialog.show();
    }

    private String formatTime(LocalTime time) {
        if (time == null) {
            return "";
        } else {
            return time.toString("HH:mm");
        }
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Outside their edge cases the setters change only fields and labels, so call this after
     * setting a bound from code to show it in the picker.
     */
    public void refreshPicker() {
        int checkedId = timeTypeGroup.getCheckedRadioButtonId();
        if (checkedId == R.id.rb_start_button) {
            updatePicker(startTime);
        } else if (checkedId == R.id.rb_end_button) {
            updatePicker(endTime);
        }
    }

    public LocalTime getEndTime() {
        return endTime;
    }

    /**
     * Null is ignored. In MODE_START_LIMIT the end stays at least a minute after the start: with
     * start 10:00, an end of 09:30 gives small 09:29, which is before the start, so the start
     * becomes 09:29.
     */
    public void setEndTime(LocalTime endTime) {
        if (endTime != null) {
            if (mode == MODE_START_LIMIT) {
                // 00:00 is refused because one minute less wraps to 23:59, which would never pull
                // the start back. The picker is moved instead: to 23:59 if the old end is in hour
                // 0 or 1, otherwise to the start plus one minute. That move comes back through the
                // time-changed listener.
                if (endTime.getHourOfDay() == 0 && endTime.getMinuteOfHour() == 0) {
                    if (this.endTime.getHourOfDay() <= 1) {
                        updatePicker(new LocalTime(23, 59));
                    } else {
                        updatePicker(startTime.plusMinutes(1));
                    }
                    return;
                }
                LocalTime small = endTime.minusMinutes(1);
                if (small.isBefore(startTime)) {
                    this.startTime = small;
                    startButton.setText(context.getString(R.string.from, formatTime(this.startTime)));
                }
            } else if (mode == MODE_NONE) {

            } else if (mode == TYPE_ALL) {
                if (endTime.isBefore(this.startTime)) {
                    this.startTime = endTime;
                    startButton.setText(context.getString(R.string.from, formatTime(this.startTime)));
                }
            }
            this.endTime = endTime;
            endButton.setText(context.getString(R.string.to, formatTime(this.endTime)));
        }
    }

    public LocalTime getStartTime() {
        return startTime;
    }

    /**
     * Mirror of setEndTime. In MODE_START_LIMIT, a start of 08:00 with an end of 08:00 gives big
     * 08:01, which is after the end, so the end is pushed to 08:01.
     */
    public void setStartTime(LocalTime startTime) {
        if (startTime != null) {
            if (mode == MODE_START_LIMIT) {
                // 23:59 is refused because one minute more wraps to 00:00. The picker moves to
                // 23:58 when the old start is in hour 0, otherwise to 00:00.
                if (startTime.getHourOfDay() == 23 && startTime.getMinuteOfHour() == 59) {
                    if (this.startTime.getHourOfDay() == 0) {
                        updatePicker(new LocalTime(23, 58));
                    } else {
                        updatePicker(new LocalTime(0, 0));
                    }
                    return;
                }
                LocalTime big = startTime.plusMinutes(1);
                if (big.isAfter(endTime)) {
                    this.endTime = big;
                    endButton.setText(context.getString(R.string.to, formatTime(this.endTime)));
                }
            } else if (mode == MODE_NONE) {

            } else if (mode == TYPE_ALL) {
                if (startTime.isAfter(this.endTime)) {
                    this.endTime = startTime;
                    endButton.setText(context.getString(R.string.to, formatTime(this.endTime)));
                }
            }
            this.startTime = startTime;
            startButton.setText(context.getString(R.string.from, formatTime(this.startTime)));
        }
    }

    /**
     * Returns a new set holding the codes of the checked days; it is empty when no box is checked.
     */
    public Collection<Integer> getSelectedDays() {
        Set<Integer> set = new HashSet<>();
        if (sundayBox.isChecked()) {
            set.add(SUNDAY);
        }
        if (mondayBox.isChecked()) {
            set.add(MONDAY);
        }
        if (tuesdayBox.isChecked()) {
            set.add(TUESDAY);
        }
        if (wednesdayBox.isChecked()) {
            set.add(WEDNESDAY);
        }
        if (thursdayBox.isChecked()) {
            set.add(THURSDAY);
        }
        if (fridayBox.isChecked()) {
            set.add(FRIDAY);
        }
        if (saturdayBox.isChecked()) {
            set.add(SATURDAY);
        }
        return set;
    }

    /**
     * Every box is set, so days missing from the collection become unchecked; null counts as
     * empty, and codes outside 0 to 6 have no effect.
     */
    public void setSelectedDays(Collection<Integer> days) {
        if (days == null) {
            days = Collections.emptySet();
        }
        sundayBox.setChecked(days.contains(SUNDAY));
        mondayBox.setChecked(days.contains(MONDAY));
        tuesdayBox.setChecked(days.contains(TUESDAY));
        wednesdayBox.setChecked(days.contains(WEDNESDAY));
        thursdayBox.setChecked(days.contains(THURSDAY));
        fridayBox.setChecked(days.contains(FRIDAY));
        saturdayBox.setChecked(days.contains(SATURDAY));
    }

    public TimePeriodDialog setPositiveButton(String title, final View.OnClickListener listener) {
        return setPositiveButton(title, listener, true);
    }

    /**
     * A null or empty title falls back to the confirm string. The caller's listener runs before
     * the optional dismiss, and each call replaces the previous handler.
     */
    public TimePeriodDialog setPositiveButton(String title, final View.OnClickListener listener, final boolean autoDismiss) {
        if (TextUtils.isEmpty(title)) {
            positiveButton.setText(R.string.confirm);
        } else {
            positiveButton.setText(title);
        }
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                if (autoDismiss) {
                    dialog.dismiss();
                }
            }
        });
        return this;
    }

    /**
     * Works like the positive button but uses the cancel string, and the dialog is always
     * dismissed after the caller's listener.
     */
    public TimePeriodDialog setNegativeButton(String title, final View.OnClickListener listener) {
        if (TextUtils.isEmpty(title)) {
            negativeButton.setText(R.string.cancel);
        } else {
            negativeButton.setText(title);
        }
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * Checking a button goes through the group listener, which loads that side's stored time into
     * the picker.
     */
    public void selectStartTime() {
        timeTypeGroup.check(R.id.rb_start_button);
    }

    public void selectEndTime() {
        timeTypeGroup.check(R.id.rb_end_button);
    }


    public int getMode() {
        return mode;
    }

    /**
     * Only later setter calls use the new mode; bounds already stored are not rechecked.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    private onTimeChangeListen listener;

    public void setOnTimeChangeListener(onTimeChangeListen l) {
        this.listener = l;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener l) {
        dialog.setOnDismissListener(l);
    }

    /**
     * Called from the picker's time-changed listener; setStartTime and setEndTime called from code
     * do not call it themselves.
     */
    public interface onTimeChangeListen {

        /**
         * @param picker
         * @param start
         * @param end
         * @param mode   0 start 1 end
         */
        void timeChange(TimePicker picker, LocalTime start, LocalTime end, int mode);

    }

}
