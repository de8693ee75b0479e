package com.lordera.qichechaoren_business.librarypublic.view;

import android.content.Context;
import android.view.View;

import com.lordera.qichechaoren_business.librarypublic.bean.BusinessReasonBean;

import java.util.List;

/**
 * Bottom picker of business reasons ({@link ReasonPicker}) that reports the picked position,
 * reason text and its type value when it closes.
 */
public class ReasonPickerDialog extends ReasonPicker {

    /**
     * Gets the picked position (-1 for none), reason text and type value when the picker closes.
     */
    public interface OnReasonSelectListener {
        void onReasonSelected(int position, String reason, String type);
    }

    public ReasonPickerDialog(Context context, List<BusinessReasonBean> reasons) {
        super(context, reasons);
    }

    public void setOnReasonSelectListener(final OnReasonSelectListener listener) {
        setOnReasonSelectedListener(listener == null ? null : new onReasonSelectedListener() {
            @Override
            public void onSelected(int position, String reason, String value) {
                listener.onReasonSelected(position, reason, value);
            }
        });
    }

    /**
     * Same as {@link #showAtLocation(View, int, int, int)}.
     */
    public void show(View parent, int gravity, int x, int y) {
        showAtLocation(parent, gravity, x, y);
    }

    /**
     * Same as {@link #setSelected(int, String)}.
     */
    public void setSelection(int position, String value) {
        setSelected(position, value);
    }
}
