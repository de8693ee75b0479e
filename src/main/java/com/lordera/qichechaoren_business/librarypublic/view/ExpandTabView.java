package com.lordera.qichechaoren_business.librarypublic.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Row of filter tabs, each opening its own drop-down panel ({@link ExpandTabViewVcode}), with
 * {@link #closePopup()} to close the open panel.
 */
public class ExpandTabView extends ExpandTabViewVcode {

    public ExpandTabView(Context context) {
        super(context);
    }

    public ExpandTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
