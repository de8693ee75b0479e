package com.lordera.qichechaoren_business.view;

import android.widget.PopupWindow;

/**
 * When the panel of an {@link ExpandTabViewGoodlist} closes, its tab goes back to the closed look.
 */
class PopupDismissListener implements PopupWindow.OnDismissListener {

    private final ExpandTabViewGoodlist tabView;

    PopupDismissListener(ExpandTabViewGoodlist tabView) {
        this.tabView = tabView;
    }

    @Override
    public void onDismiss() {
        if (tabView.selectedToggle != null) {
            tabView.selectedToggle.setCompoundDrawables(null, null, tabView.arrowUp, null);
        }
        tabView.openedIndex = -1;
    }
}
