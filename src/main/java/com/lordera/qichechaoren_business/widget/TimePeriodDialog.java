/*
 * Shows a dialog where the user picks a start and an end time of day with one TimePicker and ticks
 * days of the week. The constructor inflates, binds and wires every view, so all fields are ready
 * once it returns. A radio group chooses which end the picker edits. Switching it loads that time
 * into the picker, and each picker change goes through setStartTime or setEndTime, which apply the
 * mode rule, store the value and update the labels.
 */
package com.lordera.qichechaoren_business.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * 时间段选择对话框
 */
public class TimePeriodDialog {

    Dialog dialog;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rb_start_button)
    RadioButton rbStartButton;
    @Bind(R.id.rb_end_button)
    RadioButton rbEndButton;
    @Bind(R.id.rg_time_type)
    RadioGroup rgTimeType;
    @Bind(R.id.dp_time)
    TimePicker dpTime;
    @Bind(R.id.cb_sunday)
    CheckBox cbSunday;
    @Bind(R.id.cb_monday)
    CheckBox cbMonday;
    @Bind(R.id.cb_tuesday)
    CheckBox cbTuesday;
    @Bind(R.id.cb_wednesday)
    CheckBox cbWednesday;
    @Bind(R.id.cb_thursday)
    CheckBox cbThursday;
    @Bind(R.id.cb_friday)
    CheckBox cbFriday;
    @Bind(R.id.cb_saturday)
    CheckBox cbSaturday;
    @Bind(R.id.btn_neg)
    Button btnNeg;
    @Bind(R.id.btn_pos)
    Button btnPos;
    TimeChangeListener timeChangeListener;
    private Context context;
    /**
     * The period being edited; each setter replaces one of the two and may move the other,
     * updating both radio labels to match.
     */
    org.joda.time.LocalTime startTime;
    org.joda.time.LocalTime endTime;
    /**
     * Ordering rule applied by the setters: 1 keeps start at least one minute before end, 2 keeps
     * start no later than end, and 0 or any other value applies none.
     */
    private int mode = 0;

    /**
     * startTime must be non-null, because construction checks the start radio button, which loads
     * the start time into the picker.
     */
    public TimePeriodDialog(Context context, org.joda.time.LocalTime startTime, org.joda.time.LocalTime endTime) {
        this.context = context;
        this.startTime = startTime;
        this.endTime = endTime;

        dialog = new Dialog(this.context, R.style.AlertDialogStyle);
        createView();
        setUpViews();

    }


    private void createView() {
        LayoutInflater mLayoutInflater = LayoutInflater.from(context);
        View view = mLayoutInflater.inflate(R.layout.dialog_time_period, null);
        dialog.setContentView(view);
        ButterKnife.bind(this, view);
    }

    private void setUpViews() {
        rbStartButton.setText(context.getString(R.string.from, formatTime(startTime)));
        rbEndButton.setText(context.getString(R.string.to, formatTime(endTime)));
        // Install default texts and dismissing handlers so the buttons work even if the caller
        // never configures them.
        setNegativeButton(null, null);
        setPositiveButton(null, null);
        rgTimeType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                showSelectedTime();
            }
        });
        // Checked after the group listener is set, so the start time is pushed into the picker;
        // the picker listener is not set yet, so that push does not call setStartTime.
        rgTimeType.check(R.id.rb_start_button);

        dpTime.setIs24HourView(true);
        dpTime.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {

            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                // With neither button checked the id is -1 and the change is ignored.
                switch (rgTimeType.getCheckedRadioButtonId()) {
                    case R.id.rb_start_button:
                        setStartTime(new org.joda.time.LocalTime(hourOfDay, minute));
                        break;
                    case R.id.rb_end_button:
                        setEndTime(new org.joda.time.LocalTime(hourOfDay, minute));
                        break;
                }

            }
        });
    }


    /**
     * Moving the picker fires its change listener, so the shown time is routed back through
     * setStartTime or setEndTime for whichever button is checked.
     */
    final void showTime(org.joda.time.LocalTime time) {
        dpTime.setCurrentHour(time.getHourOfDay());
        dpTime.setCurrentMinute(time.getMinuteOfHour());
    }

    public void show() {
        dialog.show();
    }

    /**
     * Gives zero-padded 24-hour text, e.g. 9:05 becomes "09:05"; null gives an empty string,
     * leaving the label with no time.
     */
    private String formatTime(org.joda.time.LocalTime time) {
        return time == null ? "" : time.toString("HH:mm");
    }


    public void setTitle(String title) {
        tvTitle.setText(title);
    }


    public void dismiss() {
        dialog.dismiss();
    }

    public void showSelectedTime() {
        switch (rgTimeType.getCheckedRadioButtonId()) {
            case R.id.rb_start_button:
                showTime(startTime);
                break;
            case R.id.rb_end_button:
                showTime(endTime);
                break;
        }
    }

    public org.joda.time.LocalTime getEndTime() {
        return endTime;
    }

    /**
     * Null is ignored. The mode rule may change the start first; only then is the end stored and
     * its label refreshed.
     */
    public void setEndTime(org.joda.time.LocalTime endTime) {
        if (endTime != null) {
            switch (mode) {
                case 1: {
                    // In mode 1 an end of 0:0 is refused. The picker is moved back instead and
                    // nothing is stored. It goes to 23:59 when the current end's hour is 0 or 1,
                    // otherwise to a value taken from the start.
                    if (endTime.getHourOfDay() == 0 && endTime.getMinuteOfHour() == 0) {
                        if (this.endTime.getHourOfDay() <= 1) {
                            showTime(new org.joda.time.LocalTime(23, 59));
                            return;
                        } else {
                            showTime(startTime.plusMinutes(1));
                            return;
                        }
                    }
                    // Refusing 0:00 above keeps this from wrapping past midnight to 23:59.
                    // Example: start 10:00 and new end 09:30 give a limit of 09:29, which is
                    // before 10:00, so start becomes 09:29.
                    org.joda.time.LocalTime limitTime = endTime.minusMinutes(1);
                    if (limitTime.isBefore(startTime)) {
                        startTime = limitTime;
                        rbStartButton.setText(context.getString(R.string.from, formatTime(startTime)));
                    }
                }
                break;
                case 2: {
                    // Compares the new end against the current start and pulls the start back
                    // to it when needed.
                    if (endTime.isBefore(startTime)) {
                        // Equal times are allowed here: with start 10:00, a new end of 10:00
                        // leaves start unchanged, while a new end of 09:00 moves start to 09:00.
                        startTime = endTime;
                        rbStartButton.setText(context.getString(R.string.from, formatTime(startTime)));
                    }
                }
                break;
            }

            this.endTime = endTime;
            rbEndButton.setText(context.getString(R.string.to, formatTime(this.endTime)));

        }
    }

    public org.joda.time.LocalTime getStartTime() {
        return startTime;
    }

    /**
     * Null is ignored. The mode rule may move the end first, and then the start is stored and its
     * label refreshed.
     */
    public void setStartTime(org.joda.time.LocalTime startTime) {
        if (startTime != null) {
            switch (mode) {
                case 1: {
                    // In mode 1 a start of 23:59 is refused and nothing is stored. The picker goes
                    // to 23:58 when the current start's hour is 0, otherwise to 0:00.
                    if (startTime.getHourOfDay() == 23 && startTime.getMinuteOfHour() == 59) {
                        if (this.startTime.getHourOfDay() == 0) {
                            showTime(new org.joda.time.LocalTime(23, 58));
                            return;
                        } else {
                            showTime(new org.joda.time.LocalTime(0, 0));
                            return;
                        }
                    }
                    // Refusing 23:59 above keeps this from wrapping to 0:00. Example: end 10:00
                    // and new start 10:00 give a limit of 10:01, which is after 10:00, so end
                    // becomes 10:01.
                    org.joda.time.LocalTime limitTime = startTime.plusMinutes(1);
                    if (limitTime.isAfter(endTime)) {
                        endTime = limitTime;
                        rbEndButton.setText(context.getString(R.string.to, formatTime(endTime)));
                    }
                }
                break;
                case 2: {
                    // Compares the new start against the current end and moves the end up to it
                    // when needed.
                    if (startTime.isAfter(endTime)) {
                        // Example: with end 08:00, a new start of 09:00 moves end to 09:00; a
                        // start equal to the end changes nothing.
                        endTime = startTime;
                        rbEndButton.setText(context.getString(R.string.to, formatTime(endTime)));
                    }
                }
                break;
            }
            this.startTime = startTime;
            rbStartButton.setText(context.getString(R.string.from, formatTime(this.startTime)));
        }
    }

    /**
     * Builds a new set on every call, with 0 for Sunday through 6 for Saturday, the same numbering
     * setSelectedDays reads; the set is empty when no box is ticked.
     */
    public Collection<Integer> getSelectedDays() {
        Set<Integer> days = new HashSet<>();
        if (cbSunday.isChecked()) {
            days.add(0);
        }
        if (cbMonday.isChecked()) {
            days.add(1);
        }

        if (cbTuesday.isChecked()) {
            days.add(2);
        }
        if (cbWednesday.isChecked()) {
            days.add(3);
        }
        if (cbThursday.isChecked()) {
            days.add(4);
        }
        if (cbFriday.isChecked()) {
            days.add(5);
        }
        if (cbSaturday.isChecked()) {
            days.add(6);
        }
        return days;
    }

    /**
     * @param days 星期，0 为周日，1 - 6 为周一至周六
     */
    public void setSelectedDays(Collection<Integer> days) {
        // Null clears every box, and values outside 0 to 6 are ignored.
        if (days == null) {
            days = Collections.emptySet();
        }
        cbSunday.setChecked(days.contains(0));
        cbMonday.setChecked(days.contains(1));
        cbTuesday.setChecked(days.contains(2));
        cbWednesday.setChecked(days.contains(3));
        cbThursday.setChecked(days.contains(4));
        cbFriday.setChecked(days.contains(5));
        cbSaturday.setChecked(days.contains(6));
    }

    public TimePeriodDialog setPositiveButton(String text, final View.OnClickListener l) {
        return setPositiveButton(text, l, true);
    }

    /**
     * Empty or null text falls back to the confirm string. Each call replaces the button's
     * previous handler; with dismiss false the dialog stays open after the click.
     */
    public TimePeriodDialog setPositiveButton(String text, final View.OnClickListener l, final boolean dismiss) {
        if (TextUtils.isEmpty(text)) {
            btnPos.setText(R.string.confirm);
        } else {
            btnPos.setText(text);
        }
        btnPos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (l != null) {
                    l.onClick(v);
                }
                if (dismiss) {
                    dialog.dismiss();
                }
            }
        });
        return this;
    }

    /**
     * Empty or null text falls back to the cancel string. This button always dismisses, after the
     * caller's listener has run, and each call replaces the earlier handler.
     */
    public TimePeriodDialog setNegativeButton(String text, final View.OnClickListener l) {
        if (TextUtils.isEmpty(text)) {
            btnNeg.setText(R.string.cancel);
        } else {
            btnNeg.setText(text);
        }
        btnNeg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (l != null) {
                    l.onClick(v);
                }
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * RadioGroup fires its listener only when the checked id changes, so the picker is reloaded
     * with the start time only when the end button was checked.
     */
    public void resetSelection() {
        rgTimeType.check(R.id.rb_start_button);

    }

    /**
     * Takes effect on the next setter call; the stored times are not rechecked against the new
     * rule.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    public interface TimeChangeListener {
        void onTimeChanged(TimePicker view, org.joda.time.LocalTime startTime, org.joda.time.LocalTime endTime, int
                timeType);
    }

}
