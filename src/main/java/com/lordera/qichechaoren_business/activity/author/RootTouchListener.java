package com.lordera.qichechaoren_business.activity.author;

import android.view.MotionEvent;
import android.view.View;

/**
 * Keeps touches on the permission-check page from reaching the views under it.
 */
class RootTouchListener implements View.OnTouchListener {

    RootTouchListener(AuthorViewManager viewManager) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
