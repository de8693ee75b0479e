package com.lordera.qichechaoren_business.gudiepage.view;

import android.view.View;

import com.lordera.qichechaoren_business.gudiepage.event.GuideFinishEvent;

import de.greenrobot.event.EventBus;

/**
 * "Got it" button of the last guide page: ends the guide by posting {@link GuideFinishEvent} on
 * the EventBus 2 bus the old main screen listens on.
 */
class GuideKnowClickListener implements View.OnClickListener {

    private final GuideFrgament fragment;

    GuideKnowClickListener(GuideFrgament fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Only a page still on screen ends the guide; a late tap after the page left does nothing.
        if (fragment.isAdded()) {
            EventBus.getDefault().post(new GuideFinishEvent());
        }
    }
}
