// Stand-in for the app's TimePickerDialog fork of jzxiang/TimePickerDialog (not served by any registry): only the members this app calls;
// a dialog that picks a start and an end date with the platform date and time dialogs.
package com.jzxiang.pickerview;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jzxiang.pickerview.data.Type;

import org.joda.time.DateTime;

/**
 * Picks a period: the dialog shows the start and the end (formatted with the start and end date
 * formats); tapping one asks for a new date (and time, for MONTH_DAY_HOUR_MIN). The sure button
 * reports both to the listener; an end before the start is moved to the start.
 */
public class TimePickerDialog extends DialogFragment {
    private PickerConfig mConfig = new PickerConfig();
    private DateTime mStart;
    private DateTime mEnd;

    /** Receives the picked period. */
    public interface OnDateSetListener {
        void update(DateTime startDate, DateTime endDate);
    }

    private OnDateSetListener mCallBack;

    /** Opens the dialog on the period start..end. */
    public void show(DateTime start, DateTime end, FragmentManager manager, String tag) {
        mStart = start;
        mEnd = end;
        show(manager, tag);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Each end of the period is a tappable line of text that opens the platform date and time
        // dialogs, where the library shows scrolling wheels inside the dialog itself.
        LinearLayout content = new LinearLayout(getActivity());
        content.setOrientation(LinearLayout.VERTICAL);
        final TextView startView = row(content);
        final TextView endView = row(content);
        refresh(startView, endView);
        startView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateTimeChooser.choose(getActivity(), mConfig, mStart, new DateTimeChooser.Callback() {
                    @Override
                    public void onChosen(DateTime dateTime) {
                        mStart = dateTime;
                        refresh(startView, endView);
                    }
                });
            }
        });
        endView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateTimeChooser.choose(getActivity(), mConfig, mEnd, new DateTimeChooser.Callback() {
                    @Override
                    public void onChosen(DateTime dateTime) {
                        mEnd = dateTime;
                        refresh(startView, endView);
                    }
                });
            }
        });
        TextView title = new TextView(getActivity());
        title.setText(mConfig.title);
        title.setTextColor(mConfig.toolBarTextColor);
        title.setBackgroundColor(mConfig.themeColor);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int padding = dp(12);
        title.setPadding(padding, padding, padding, padding);
        return new AlertDialog.Builder(getActivity())
                .setCustomTitle(title)
                .setView(content)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (mStart != null && mEnd != null && mEnd.isBefore(mStart)) {
                            mEnd = mStart;
                        }
                        if (mCallBack != null) {
                            mCallBack.update(mStart, mEnd);
                        }
                    }
                })
                .create();
    }

    private TextView row(LinearLayout parent) {
        TextView view = new TextView(getActivity());
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, mConfig.wheelItemTextSize + 4);
        view.setTextColor(mConfig.wheelItemTextSelectorColor);
        view.setGravity(Gravity.CENTER);
        int padding = dp(14);
        view.setPadding(padding, padding, padding, padding);
        parent.addView(view);
        return view;
    }

    private void refresh(TextView startView, TextView endView) {
        startView.setText(format(mStart, mConfig.startDateFormat));
        endView.setText(format(mEnd, mConfig.endDateFormat));
    }

    private String format(DateTime dateTime, String pattern) {
        if (dateTime == null) {
            return "";
        }
        return dateTime.toString(pattern != null ? pattern : mConfig.defaultPattern());
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** Builds a TimePickerDialog. */
    public static class Builder {
        private final PickerConfig config = new PickerConfig();
        private OnDateSetListener callBack;

        public Builder setType(Type type) {
            config.type = type;
            return this;
        }

        public Builder setTitleStringId(String title) {
            config.title = title;
            return this;
        }

        /** Joda pattern of the start line, e.g. "从yyyy年MM月dd日". */
        public Builder setStartDateFormat(String pattern) {
            config.startDateFormat = pattern;
            return this;
        }

        /** Joda pattern of the end line, e.g. "至yyyy年MM月dd日". */
        public Builder setEndDateFormat(String pattern) {
            config.endDateFormat = pattern;
            return this;
        }

        public Builder setThemeColor(int color) {
            config.themeColor = color;
            return this;
        }

        public Builder setToolBarTextColor(int color) {
            config.toolBarTextColor = color;
            return this;
        }

        /**
         * This colour is stored, but nothing in this stub reads it. There are no wheels here,
         * while the library draws the unselected wheel items in it.
         */
        public Builder setWheelItemTextNormalColor(int color) {
            config.wheelItemTextNormalColor = color;
            return this;
        }

        public Builder setWheelItemTextSelectorColor(int color) {
            config.wheelItemTextSelectorColor = color;
            return this;
        }

        public Builder setWheelItemTextSize(int size) {
            config.wheelItemTextSize = size;
            return this;
        }

        /**
         * This flag is stored, but nothing in this stub reads it. The platform dialogs have no
         * wrap-around setting, while in the library it lets the wheels cycle past their last
         * value.
         */
        public Builder setCyclic(boolean cyclic) {
            config.cyclic = cyclic;
            return this;
        }

        /** Time offered when no start or end is given. */
        public Builder setCurrentMillseconds(long millseconds) {
            config.currentMillseconds = millseconds;
            return this;
        }

        /** Earliest date that can be picked. */
        public Builder setMinDateTime(DateTime minDateTime) {
            config.minDateTime = minDateTime;
            return this;
        }

        public Builder setCallBack(OnDateSetListener listener) {
            this.callBack = listener;
            return this;
        }

        public TimePickerDialog build() {
            TimePickerDialog dialog = new TimePickerDialog();
            dialog.mConfig = config;
            dialog.mCallBack = callBack;
            return dialog;
        }
    }
}
