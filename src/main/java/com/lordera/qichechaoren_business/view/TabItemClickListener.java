package com.lordera.qichechaoren_business.view;

import android.view.View;
import android.widget.LinearLayout;

/**
 * A tap on a tab of an {@link ExpandTabViewGoodlist}: opens its panel (closing another one that is
 * open), or closes it when it is the open one.
 */
class TabItemClickListener implements View.OnClickListener {

    private final ExpandTabViewGoodlist tabView;
    private final LinearLayout tabLayout;

    TabItemClickListener(ExpandTabViewGoodlist tabView, LinearLayout tabLayout) {
        this.tabView = tabView;
        this.tabLayout = tabLayout;
    }

    @Override
    public void onClick(View v) {
        int index = (Integer) tabLayout.getTag();
        boolean opening = index != tabView.openedIndex;
        tabView.selectedTab = tabLayout;
        tabView.currentIndex = index;
        // toggle still sees the previously selected tab, so that one is the tab it resets.
        tabView.toggle();
        tabView.selectedLayout = tabLayout;
        tabView.selectedToggle = tabView.toggleViews.get(index);
        if (opening && tabView.popupWindow != null && tabView.popupWindow.isShowing()) {
            tabView.openedIndex = index;
            tabView.selectedToggle.setCompoundDrawables(null, null, tabView.arrowDown, null);
            if (tabView.buttonClickListener != null) {
                tabView.buttonClickListener.onButtonClick(index);
            }
        }
    }
}
