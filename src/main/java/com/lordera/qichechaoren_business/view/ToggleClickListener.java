package com.lordera.qichechaoren_business.view;

import android.widget.LinearLayout;

/**
 * A tap on the label of a tab of an {@link ExpandTabViewGoodlist}; acts like a tap on the tab.
 */
class ToggleClickListener extends TabItemClickListener {

    ToggleClickListener(ExpandTabViewGoodlist tabView, LinearLayout tabLayout) {
        super(tabView, tabLayout);
    }
}
