package com.lordera.qichechaoren_business.view;

import android.view.View;

/**
 * A tap on the dimmed area around an {@link ExpandTabViewGoodlist} panel closes the panel.
 */
class TabClickListener implements View.OnClickListener {

    private final ExpandTabViewGoodlist tabView;

    TabClickListener(ExpandTabViewGoodlist tabView) {
        this.tabView = tabView;
    }

    @Override
    public void onClick(View v) {
        tabView.collapse();
    }
}
