package com.lordera.qichechaoren_business.librarypublic.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Filter tab row of the goods lists: an {@link ExpandTabViewVcode} whose tabs use the goods list
 * tab layout given to setValue, with {@link #closePopup()} to close the open panel.
 */
public class ExpandTabViewGoodlist extends ExpandTabViewVcode {

    public ExpandTabViewGoodlist(Context context) {
        super(context);
    }

    public ExpandTabViewGoodlist(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Closes the open drop-down panel, if any, and restores its tab.
     */
    public void closePopup() {
        onPressBack();
    }
}
