package com.lordera.qichechaoren_business.activity.author;

import android.widget.PopupWindow;

/**
 * Hears the area picker of the authorisation form close and lets the form read the picked
 * province, city and district.
 */
class AreaDismissListener implements PopupWindow.OnDismissListener {

    private final ApplyAuthorActivity activity;

    AreaDismissListener(ApplyAuthorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.onAreaSelected();
    }
}
