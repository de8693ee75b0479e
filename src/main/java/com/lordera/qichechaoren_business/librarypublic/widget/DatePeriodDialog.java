/*
 * Shows a dialog in which a single DatePicker edits either the start or the end of a date range,
 * chosen by two radio buttons whose labels show the current dates. Switching buttons runs
 * updateDateLimits, which loads the chosen date into the picker and sets its minimum. The start
 * gets startMinDate; the end gets either endMinDate or a bound taken from the start date,
 * depending on periodType. Picker changes are written back through setStartDate or setEndDate,
 * where moving the start can push the end forward, and are then reported to the listener. The
 * updating flag stops programmatic picker moves from being reported as user edits.
 */
package com.lordera.qichechaoren_business.librarypublic.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.R;

import org.joda.time.LocalDate;

/**
 * 一个选择日期段的对话框，通过切换From To来改变日期范围
 *
 */
public class DatePeriodDialog {

    /**
     * 默认
     */
    public static final int TYPE_DEFAULT = 0;

    /**
     * 结束时间应大于开始时间 一天
     */
    public static final int TYPE_NEXT_DAY = 1;
    /**
     * These two share values with the constants above: TYPE_NO_LIMIT equals TYPE_DEFAULT and
     * TYPE_AFTER_START_NEXT_DAY equals TYPE_NEXT_DAY. The default type therefore takes the
     * endMinDate branch in updateDateLimits.
     */
    public static final int TYPE_NO_LIMIT = 0;
    public static final int TYPE_AFTER_START_NEXT_DAY = 1;
    /**
     * 结束时间应大于开始时间或相同
     */
    public static final int TYPE_SAME_DAY = 2;

    private Context context;
    private Dialog dialog;

    RadioGroup rgDateType;
    RadioButton rbStartButton;
    RadioButton rbEndButton;
    TextView tvTitle;
    Button btnCancel;
    Button btnConfirm;
    DatePicker dpDate;

    private onDataChangeListen dataChangeListener;
    /**
     * 结束日期的最小日期限制类型
     */
    private int periodType = TYPE_DEFAULT;
    /**
     * Set at the end of initViews, which the constructor runs before anything else, so it is
     * already true when any limit is applied.
     */
    private boolean viewsReady = false;
    /**
     * True while updateDateLimits moves the picker, so onDateChanged ignores those moves.
     */
    private boolean updating = false;
    private LocalDate startDate;
    private LocalDate endDate;
    /**
     * Epoch milliseconds passed to DatePicker.setMinDate; 0 is the epoch itself.
     */
    private long startMinDate = 0;
    private long endMinDate = 0;

    /**
     * startDate must not be null, because setupViews reads its fields. endDate may be null, in
     * which case it shows as an empty label.
     */
    public DatePeriodDialog(Context context, LocalDate startDate, LocalDate endDate) {
        this.context = context;
        this.startDate = startDate;
        this.endDate = endDate;

        dialog = new Dialog(context, R.style.AlertDialogStyle);
        initViews();
        setupViews();
    }

    private void initViews() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_date_period, null);
        dialog.setContentView(view);

        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        rbStartButton = (RadioButton) view.findViewById(R.id.rb_start_button);
        rbEndButton = (RadioButton) view.findViewById(R.id.rb_end_button);
        dpDate = (DatePicker) view.findViewById(R.id.dp_date);
        btnCancel = (Button) view.findViewById(R.id.btn_neg);
        btnConfirm = (Button) view.findViewById(R.id.btn_pos);
        rgDateType = (RadioGroup) view.findViewById(R.id.rg_date_type);

        viewsReady = true;
    }

    private void setupViews() {
        rbStartButton.setText(context.getString(R.string.from, formatDate(startDate)));
        rbEndButton.setText(context.getString(R.string.to, formatDate(endDate)));
        setNegativeButton(null, null);
        setPositiveButton(null, null);
        rgDateType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                updateDateLimits();
            }
        });
        // Checking the start button runs updateDateLimits before init below. The date listener is
        // not registered yet, so this first load reports nothing.
        rgDateType.check(R.id.rb_start_button);

        dpDate.init(startDate.getYear(), startDate.getMonthOfYear() - 1, startDate.getDayOfMonth(), new DatePicker.OnDateChangedListener() {

            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                if (updating) return;
                int checkId = rgDateType.getCheckedRadioButtonId();
                // Tells the listener which date changed: 0 for the start and 1 for the end.
                int dataType = 0;
                if (checkId == R.id.rb_start_button) {
                    // DatePicker months start at 0 and Joda months at 1, so picker month 0 becomes
                    // January; updatePicker does the reverse.
                    setStartDate(new LocalDate(year, monthOfYear + 1, dayOfMonth));
                } else if (checkId == R.id.rb_end_button) {
                    setEndDate(new LocalDate(year, monthOfYear + 1, dayOfMonth));
                    dataType = 1;
                }
                if (dataChangeListener != null)
                    dataChangeListener.dataChange(view, startDate, endDate, dataType);
            }
        });
    }

    public void show() {
        dialog.show();
        // The start minimum is applied again in a posted task that runs after the dialog is shown,
        // but only while the start button is selected.
        if (rgDateType.getCheckedRadioButtonId() == R.id.rb_start_button) {
            dpDate.post(new Runnable() {

                @Override
                public void run() {
                    dpDate.setMinDate(startMinDate);
                }
            });
        }
    }

    private String formatDate(LocalDate date) {
        if (date == null) return "";
        return date.toString("yyyy年MM月dd日");
    }

    private void updatePicker(LocalDate date) {
        dpDate.updateDate(date.getYear(), date.getMonthOfYear() - 1, date.getDayOfMonth());
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    private void updateDateLimits() {
        updating = true;
        int checkId = rgDateType.getCheckedRadioButtonId();
        if (checkId == R.id.rb_start_button) {
            if (viewsReady) {
                // Resetting to 0 first clears the previous button's bound before the new one is
                // applied.
                dpDate.setMinDate(0);
                dpDate.setMinDate(startMinDate);
            }
            updatePicker(startDate);
        } else if (checkId == R.id.rb_end_button) {
            dpDate.setMinDate(0);
            if (viewsReady) {
                switch (periodType) {
                    case TYPE_NO_LIMIT:
                        dpDate.setMinDate(endMinDate);
                        break;
                    case TYPE_NEXT_DAY:
                        // toDate() gives local midnight of that day. With TYPE_NEXT_DAY and a
                        // start on day 10, the end picker cannot go below day 11.
                        dpDate.setMinDate(startDate.plusDays(1).toDate().getTime());
                        break;
                    case TYPE_SAME_DAY:
                        dpDate.setMinDate(startDate.toDate().getTime());
                        break;
                }

            }
            // A null end shows the start date in the picker but is not stored.
            updatePicker(endDate != null ? endDate : startDate);
            if (endDate != null) {
                // The picker keeps its date at or above the minimum, so the end is read back from
                // it. With TYPE_SAME_DAY, a start on day 12 and an end on day 10, the picker lands
                // on day 12 and endDate becomes day 12.
                setEndDate(new LocalDate(dpDate.getYear(), dpDate.getMonth() + 1, dpDate.getDayOfMonth()));
            }
        }
        updating = false;
    }

    /**
     * Call this after changing periodType or a minimum date; otherwise the change takes effect
     * only on the next button switch.
     */
    public void refresh() {
        updateDateLimits();
    }

    public DatePeriodDialog setPositiveButton(String text, final View.OnClickListener listener) {
        if (TextUtils.isEmpty(text)) {
            btnConfirm.setText(R.string.confirm);
        } else {
            btnConfirm.setText(text);
        }
        btnConfirm.setOnClickListener(new View.OnClickListener() {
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
     * Same as setPositiveButton, but the dialog stays open and the caller has to dismiss it.
     */
    public DatePeriodDialog setPositiveButtonKeepOpen(String text, final View.OnClickListener listener) {
        if (TextUtils.isEmpty(text)) {
            btnConfirm.setText(R.string.confirm);
        } else {
            btnConfirm.setText(text);
        }
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
        return this;
    }

    /**
     * Runs the listener, if any, and then always dismisses the dialog.
     */
    public DatePeriodDialog setNegativeButton(String text, final View.OnClickListener listener) {
        if (TextUtils.isEmpty(text)) {
            btnCancel.setText(R.string.cancel);
        } else {
            btnCancel.setText(text);
        }
        btnCancel.setOnClickListener(new View.OnClickListener() {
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

    public LocalDate getStartDate() {
        return startDate;
    }

    /**
     * Null is ignored. Only the labels change, and under TYPE_NEXT_DAY or TYPE_SAME_DAY possibly
     * the end date; the picker does not move and the listener is not called. With TYPE_NEXT_DAY, a
     * start of day 10 and an end of day 10 give modified day 11, which is after the end, so the
     * end becomes day 11.
     */
    public void setStartDate(LocalDate startDate) {
        if (startDate == null) return;
        this.startDate = startDate;
        rbStartButton.setText(context.getString(R.string.from, formatDate(this.startDate)));

        LocalDate modified;
        switch (periodType) {
            case TYPE_NEXT_DAY:
                modified = this.startDate.plusDays(1);
                if (endDate != null && modified.isAfter(endDate)) {
                    endDate = modified;
                    rbEndButton.setText(context.getString(R.string.to, formatDate(endDate)));
                }
                break;
            case TYPE_SAME_DAY:
                if (endDate != null && this.startDate.isAfter(endDate)) {
                    endDate = this.startDate;
                    rbEndButton.setText(context.getString(R.string.to, formatDate(endDate)));
                }
                break;
        }
    }

    public LocalDate getEndDate() {
        return endDate;
    }

    /**
     * Null is ignored. Nothing here checks the end against the start; that bound comes only from
     * the picker's minimum.
     */
    public void setEndDate(LocalDate endDate) {
        if (endDate == null) return;
        this.endDate = endDate;
        rbEndButton.setText(context.getString(R.string.to, formatDate(this.endDate)));
    }

    public long getStartMinDate() {
        return startMinDate;
    }

    public void setStartMinDate(long startMinDate) {
        this.startMinDate = startMinDate;
    }

    public long getEndMinDate() {
        return endMinDate;
    }

    public void setEndMinDate(long endMinDate) {
        this.endMinDate = endMinDate;
    }

    public int getPeriodType() {
        return periodType;
    }

    /**
     * setStartDate uses the new type at once, but the picker's minimum changes only on the next
     * updateDateLimits, run through refresh or a button switch.
     */
    public void setPeriodType(int periodType) {
        this.periodType = periodType;
    }

    public void setOnDataChangeListener(onDataChangeListen listener) {
        this.dataChangeListener = listener;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
    }

    /**
     * Receives both dates on every change, with dataType 0 when the start changed and 1 when the
     * end changed.
     */
    public interface onDataChangeListen {
        void dataChange(DatePicker dpDate, LocalDate startDate, LocalDate endDate, int dataType);
    }
}
