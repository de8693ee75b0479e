package com.lordera.qichechaoren_business.librarypublic.view;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import com.lordera.qichechaoren_business.bean.AreaModelBean;

import java.util.List;

/**
 * Province/city/district wheel picker ({@link AreaPicker}) that tells a listener when it closes,
 * with the picked positions in {@link #provinceIndex}, {@link #cityIndex} and
 * {@link #areaIndex} (= {@link #districtIndex}); -1 means that level was not picked, and all are
 * -1 after cancel. The listener replaces the picker's own close handling, so it should call
 * {@link #onDismiss()} to undim the screen.
 */
public class AreaPickerDialog extends AreaPicker {

    public int provinceIndex = -1;
    public int cityIndex = -1;
    public int areaIndex = -1;
    public int districtIndex = -1;

    public AreaPickerDialog(Context context, List<AreaModelBean> areaList) {
        super(context, areaList);
    }

    public void setOnSelectListener(PopupWindow.OnDismissListener listener) {
        setOnDismissListener(listener);
    }

    public void setOnAreaSelectListener(PopupWindow.OnDismissListener listener) {
        setOnDismissListener(listener);
    }

    public void setOnPickListener(PopupWindow.OnDismissListener listener) {
        setOnDismissListener(listener);
    }

    public void setOnAreaSelectedListener(PopupWindow.OnDismissListener listener) {
        setOnDismissListener(listener);
    }

    public void setOnAreaPickListener(PopupWindow.OnDismissListener listener) {
        setOnDismissListener(listener);
    }

    /**
     * Same as {@link #show(View, int, int, int)}.
     */
    public void showAt(View parent, int gravity, int x, int y) {
        show(parent, gravity, x, y);
    }

    @Override
    public void setOnDismissListener(final PopupWindow.OnDismissListener listener) {
        super.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                provinceIndex = mRecordP;
                cityIndex = mRecordC;
                areaIndex = mRecordA;
                districtIndex = mRecordA;
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });
    }
}
