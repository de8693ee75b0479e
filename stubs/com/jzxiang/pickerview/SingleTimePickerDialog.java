// Stand-in for the app's TimePickerDialog fork of jzxiang/TimePickerDialog (not served by any registry): only the members this app calls;
// a dialog that picks one date with the platform date (and time) dialogs.
package com.jzxiang.pickerview;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

import com.jzxiang.pickerview.data.Type;

import org.joda.time.DateTime;

/**
 * Picks one date (and time, for MONTH_DAY_HOUR_MIN) with the platform dialogs and reports it to
 * the listener.
 */
public class SingleTimePickerDialog extends DialogFragment {
    private PickerConfig mConfig = new PickerConfig();
    private OnDateSetListener mCallBack;
    private DateTime mDate;

    /** Receives the picked date. */
    public interface OnDateSetListener {
        void update(DateTime date);
    }

    /** Opens the picker on date. */
    public void show(DateTime date, FragmentManager manager, String tag) {
        mDate = date;
        show(manager, tag);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return DateTimeChooser.create(getActivity(), mConfig, mDate, new DateTimeChooser.Callback() {
            @Override
            public void onChosen(DateTime dateTime) {
                if (mCallBack != null) {
                    mCallBack.update(dateTime);
                }
            }
        });
    }

    /** Builds a SingleTimePickerDialog. */
    public static class Builder {
        private final PickerConfig config = new PickerConfig();
        private OnDateSetListener callBack;

        public Builder setType(Type type) {
            config.type = type;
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

        public Builder setWheelItemTextSelectorColor(int color) {
            config.wheelItemTextSelectorColor = color;
            return this;
        }

        public Builder setCallBack(OnDateSetListener listener) {
            this.callBack = listener;
            return this;
        }

        public SingleTimePickerDialog build() {
            SingleTimePickerDialog dialog = new SingleTimePickerDialog();
            dialog.mConfig = config;
            dialog.mCallBack = callBack;
            return dialog;
        }
    }
}
