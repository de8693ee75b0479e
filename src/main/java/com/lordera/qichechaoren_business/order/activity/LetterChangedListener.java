package com.lordera.qichechaoren_business.order.activity;

import android.text.TextUtils;

import com.lordera.qichechaoren_business.librarypublic.widget.SideBar;

/**
 * Scrolls the logistics company list to the first company of the letter touched on the index bar.
 */
class LetterChangedListener implements SideBar.OnTouchingLetterChangedListener {

    private final SelectLogisticsCompanyActivity activity;

    LetterChangedListener(SelectLogisticsCompanyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTouchingLetterChanged(String s) {
        if (activity.adapter != null && !TextUtils.isEmpty(s)) {
            int position = activity.adapter.findPositionByLetter(s);
            // -1 means no company starts with that letter; the list stays where it is.
            if (position != -1) {
                activity.lvCompany.setSelection(position);
            }
        }
    }
}
