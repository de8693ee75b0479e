/*
 * Dialog that lets the user pick a start date and an end date with a single DatePicker, switched
 * between the two by a radio group. The constructor stores both dates, inflates the layout into a
 * styled Dialog, binds the views, and fills the two radio labels, the default buttons and the
 * picker. The setters must come after construction because they write straight into the bound
 * views. updateMinDate resets the picker's lower bound and its shown date for whichever radio is
 * checked, using minDate for the start date and rangeMode for the end date. Listener and task
 * objects built with this instance reach the dialog through its package-visible fields.
 */
package com.lordera.qichechaoren_business.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

public class DatePeriodDialog {
    /**
     * 是否正在由updateMinDate()设置日期
     */
    boolean updating = false;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rb_start_button)
    RadioButton rbStartButton;
    @Bind(R.id.rb_end_button)
    RadioButton rbEndButton;
    @Bind(R.id.dp_date)
    DatePicker dpDate;
    @Bind(R.id.btn_neg)
    Button btnNeg;
    @Bind(R.id.btn_pos)
    Button btnPos;
    @Bind(R.id.rg_date_type)
    RadioGroup rgDateType;
    OnPeriodSetListener listener;
    Dialog dialog;
    /**
     * 视图是否已绑定
     */
    private boolean bound = false;
    /**
     * 上下文对象
     */
    private Context context;
    /**
     * startDate must not be null, because setupViews and updateMinDate read its fields without a
     * check; a null endDate is shown as an empty label.
     */
    org.joda.time.LocalDate startDate;
    org.joda.time.LocalDate endDate;
    /**
     * 0 bounds the end picker by startMinDate, 1 requires the end to be at least one day after the
     * start, 2 lets the end equal the start, and any other value leaves the end picker with no
     * lower bound.
     */
    private int rangeMode = 0;
    /**
     * Lower bound for the start picker, in epoch milliseconds as DatePicker.setMinDate expects; 0L
     * means no bound.
     */
    long minDate = 0L;
    private long startMinDate = 0L;

    /**
     * @param context   上下文
     * @param startDate 起始日期
     * @param endDate   结束日期
     */
    public DatePeriodDialog(Context context, org.joda.time.LocalDate startDate, org.joda.time.LocalDate endDate) {
        this.context = context;
        this.startDate = startDate;
        this.endDate = endDate;

        // The dialog must exist before initView, which sets its content view.
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        initView();
        setupViews();
    }


    /**
     * 创建视图
     */
    private void initView() {
        View contentView = LayoutInflater.from(this.context).inflate(
                R.layout.dialog_date_period, null);
        dialog.setContentView(contentView);
        // Assigns the @Bind fields through the generated ViewBinder; every later method depends on
        // them being non-null.
        ButterKnife.bind(this, contentView);
        bound = true;
    }

    private void setupViews() {
        rbStartButton.setText(context.getString(R.string.from, formatDate(startDate)));
        rbEndButton.setText(context.getString(R.string.to, formatDate(endDate)));
        // Null text gives the default cancel and confirm labels and installs click wrappers that
        // have no caller callback.
        setNegativeButton(null, null);
        setPositiveButton(null, null);

        rgDateType.setOnCheckedChangeListener(new DatePeriodTypeListener(this));

        // The check runs after the group's listener is attached, so that listener sees it, and
        // before dpDate.init has set the picker's date.
        rgDateType.check(R.id.rb_start_button);
        // Joda months run from 1 to 12 and DatePicker months from 0 to 11, so March (3) becomes
        // month index 2.
        dpDate.init(startDate.getYear(), startDate.getMonthOfYear() - 1, startDate.getDayOfMonth(), new DatePeriodDateListener(this));
    }

    public void show() {
        dialog.show();
        if (rgDateType.getCheckedRadioButtonId() == R.id.rb_start_button){
            // Posting to the picker runs the task on the UI thread after show has returned; the
            // task is only posted when the start radio is checked.
            dpDate.post(new DatePeriodShowTask(this));
        }
    }


    private String formatDate(org.joda.time.LocalDate date) {
        if (date == null) {
            return "";
        }
        // Month and day are zero-padded to two digits, between the Chinese year, month and day
        // characters.
        return date.toString("yyyy年MM月dd日");
    }

    private void updatePickerDate(org.joda.time.LocalDate date){
        dpDate.updateDate(date.getYear(), date.getMonthOfYear() - 1, date.getDayOfMonth());
    }

    /**
     * 设置标题文字
     *
     * @param title 标题文字
     */
    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    final void updateMinDate() {
        // updating stays true across every picker update below and is cleared only at the end of
        // the method.
        updating = true;
        switch (rgDateType.getCheckedRadioButtonId()) {
            case R.id.rb_start_button:
                if (bound) {
                    // The start picker's lower bound is changed only once the views are bound,
                    // while the date update after it runs in either case.
                    dpDate.setMinDate(0L);
                    dpDate.setMinDate(minDate);
                }
                updatePickerDate(startDate);
                break;
            case R.id.rb_end_button:
                dpDate.setMinDate(0L);
                if (bound) {
                    switch (rangeMode) {
                        case 0:
                            dpDate.setMinDate(startMinDate);
                            break;
                        case 1:
                            // Mode 1 lower bound: the day after the start date, turned into
                            // milliseconds at local midnight by toDate().
                            org.joda.time.LocalDate minEnd = startDate.plusDays(1);
                            dpDate.setMinDate(minEnd.toDate().getTime());
                            break;
                        case 2:
                            dpDate.setMinDate(startDate.toDate().getTime());
                            break;
                        default:
                            break;
                    }
                }
                // With no end date yet, the picker shows the start date but endDate stays null;
                // only an existing end date is rewritten from the picker.
                updatePickerDate(endDate != null ? endDate : startDate);
                if (endDate != null) {
                    // Reading the date back from the picker picks up any clamp that the new lower
                    // bound forced, and stores it in endDate and its label (picker month + 1 gives
                    // the Joda month).
                    setEndDate(new org.joda.time.LocalDate(dpDate.getYear(), dpDate.getMonth() + 1, dpDate.getDayOfMonth()));
                }
                break;
            default:
                break;
        }
        updating = false;
    }

    /**
     * 设置确认按钮文字和事件
     *
     * @param text       按钮文字
     * @param onClickListener 事件回调
     */
    public DatePeriodDialog setPositiveButton(String text, final View.OnClickListener onClickListener) {
        // Null or empty text falls back to the confirm string resource.
        if (TextUtils.isEmpty(text)) {
            btnPos.setText(R.string.confirm);
        } else {
            btnPos.setText(text);
        }
        // Each call replaces the earlier click listener; the wrapper receives this dialog and the
        // caller's listener, which may be null.
        btnPos.setOnClickListener(new DatePeriodPositiveListener(this, onClickListener));
        return this;
    }

    /**
     * 设置取消按钮文字和事件
     *
     * @param text       按钮文字
     * @param onClickListener 事件回调
     */
    public DatePeriodDialog setNegativeButton(String text, final View.OnClickListener onClickListener) {
        if (TextUtils.isEmpty(text)) {
            btnNeg.setText(R.string.cancel);
        } else {
            btnNeg.setText(text);
        }
        btnNeg.setOnClickListener(new DatePeriodNegativeListener(this, onClickListener));
        return this;
    }

    /**
     * 获取起始日期
     *
     * @return 起始日期
     */
    public org.joda.time.LocalDate getStartDate() {
        return startDate;
    }

    /**
     * 设置起始日期
     *
     * @param startDate 起始日期
     */
    public void setStartDate(org.joda.time.LocalDate startDate) {
        // Null is ignored, so startDate is never cleared.
        if (startDate == null) {
            return;
        }
        this.startDate = startDate;
        rbStartButton.setText(context.getString(R.string.from, formatDate(this.startDate)));
        // 根据范围模式同步结束日期
        switch (rangeMode) {
            // Example: the start moves to the 10th while the end is on the 10th. The minimum end
            // is the 11th, so endDate becomes the 11th. A null endDate is left null.
            case 1:
                org.joda.time.LocalDate minEndDate = this.startDate.plusDays(1);
                if (endDate != null && minEndDate.isAfter(endDate)) {
                    endDate = minEndDate;
                    rbEndButton.setText(context.getString(R.string.to, formatDate(endDate)));
                }
                break;
            case 2:
                // Mode 2 only pulls endDate up when the start passes it, so equal dates are kept.
                if (endDate != null && this.startDate.isAfter(endDate)) {
                    endDate = this.startDate;
                    rbEndButton.setText(context.getString(R.string.to, formatDate(endDate)));
                }
                break;
            default:
                break;
        }
    }

    /**
     * 获取结束日期
     *
     * @return 结束日期
     */
    public org.joda.time.LocalDate getEndDate() {
        return endDate;
    }

    /**
     * 设置结束日期
     *
     * @param endDate 结束日期
     */
    public void setEndDate(org.joda.time.LocalDate endDate) {
        // Null is ignored, and the new end date is not checked against startDate here.
        if (endDate == null) {
            return;
        }
        this.endDate = endDate;
        rbEndButton.setText(context.getString(R.string.to, formatDate(this.endDate)));
    }

    /**
     * Only stored here; the code shown reads it when updateMinDate runs for the start radio.
     */
    public void setMinDate(long minDate){
        this.minDate = minDate;
    }

    public void setRangeMode(int rangeMode){
        this.rangeMode = rangeMode;
    }

    public static interface OnPeriodSetListener {
        public void onPeriodSet(DatePicker view, org.joda.time.LocalDate StartDate, org.joda.time.LocalDate EndDate, int selectedStartButton);
    }
}
