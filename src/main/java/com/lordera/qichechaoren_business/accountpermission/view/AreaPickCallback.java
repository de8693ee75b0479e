package com.lordera.qichechaoren_business.accountpermission.view;

import android.widget.PopupWindow;

/**
 * The store page's area picker has closed: the page takes the picked area.
 */
class AreaPickCallback implements PopupWindow.OnDismissListener {

    private final ApplyStoreFragment page;

    AreaPickCallback(ApplyStoreFragment page) {
        this.page = page;
    }

    @Override
    public void onDismiss() {
        page.applyAreaSelection();
    }
}
