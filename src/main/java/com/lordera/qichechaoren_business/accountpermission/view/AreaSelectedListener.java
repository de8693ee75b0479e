package com.lordera.qichechaoren_business.accountpermission.view;

import android.widget.PopupWindow;

/**
 * The purchase page's area picker has closed: the page takes the picked area.
 */
class AreaSelectedListener implements PopupWindow.OnDismissListener {

    private final ApplyPurFragment page;

    AreaSelectedListener(ApplyPurFragment page) {
        this.page = page;
    }

    @Override
    public void onDismiss() {
        page.onAreaPicked();
    }
}
