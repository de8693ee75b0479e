/*
 * Turns the refund reason objects into a list of names for the base sheet, and keeps the objects
 * so that a picked position can be mapped back to its id. The base class reports the picked
 * position and text; setOnPopViewClickListener wraps the caller's listener in that callback.
 * Positions line up because names keeps the list's order and skips no entry.
 */
package com.lordera.qichechaoren_business.librarypublic.widget;

import android.content.Context;

import com.lordera.qichechaoren_business.librarypublic.bean.purchase.OrderRefundReasonResponseInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet listing refund reasons or types by name ({@link BottomPopupListSingle}); a tap
 * reports the picked entry's name and id.
 */
public class SelectPopupWindow extends BottomPopupListSingle {

    /**
     * Gets the picked entry's name and id.
     */
    public interface OnPopViewClickListener {
        void onPopViewClick(String value, int id);
    }

    /**
     * The same list the names were made from, so index i here matches row i of the sheet.
     */
    private final List<OrderRefundReasonResponseInfo> mData;

    public SelectPopupWindow(Context context, List<OrderRefundReasonResponseInfo> data) {
        // Null data gives an empty name list.
        super(context, names(data), null);
        mData = data;
    }

    public void setOnPopViewClickListener(final OnPopViewClickListener listener) {
        // A null listener still installs a callback, but that callback reports nothing.
        setOnSelectConfirmClickListener(new OnSelectConfirmClickListener() {
            @Override
            public void onSelect(int position, String text) {
                if (listener != null) {
                    // The text is the name shown in the row; the id comes from the object at the
                    // same position.
                    listener.onPopViewClick(text, mData.get(position).getId());
                }
            }
        });
    }

    private static List<String> names(List<OrderRefundReasonResponseInfo> data) {
        List<String> names = new ArrayList<>();
        if (data != null) {
            for (OrderRefundReasonResponseInfo info : data) {
                names.add(info.getName());
            }
        }
        return names;
    }
}
