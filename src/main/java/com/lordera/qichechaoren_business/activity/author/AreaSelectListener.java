package com.lordera.qichechaoren_business.activity.author;

import android.widget.PopupWindow;

/**
 * Hears the area picker of a store or purchaser authorisation form close and lets the form read
 * the picked province, city and district.
 */
class AreaSelectListener implements PopupWindow.OnDismissListener {

    private final ApplyStoreAuthorActivity storeActivity;
    private final ApplyPurAuthorActivity purActivity;

    AreaSelectListener(ApplyStoreAuthorActivity activity) {
        this.storeActivity = activity;
        this.purActivity = null;
    }

    AreaSelectListener(ApplyPurAuthorActivity activity) {
        this.storeActivity = null;
        this.purActivity = activity;
    }

    @Override
    public void onDismiss() {
        if (storeActivity != null) {
            storeActivity.onAreaSelected();
        } else {
            purActivity.onAreaPicked();
        }
    }
}
