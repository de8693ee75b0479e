package com.lordera.qichechaoren_business.accountpermission.view;

import android.view.View;

/**
 * Click of the action button of the application-result screen, bound by
 * ApplyResultActivity$$ViewBinder: runs the screen's button action (back to login).
 */
class ButtonActionClickListener implements View.OnClickListener {

    private final ApplyResultActivity target;

    ButtonActionClickListener(ApplyResultActivity$$ViewBinder<?> binder, ApplyResultActivity target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        target.buttonAction();
    }
}
