package com.lordera.qichechaoren_business.invoice.view;

import com.lordera.qichechaoren_business.librarypublic.utils.DimenUtil;

/**
 * Positive button of the "delete picture" confirm dialog of {@link PhotoViewPagerActivity}: the
 * screen says in doOnConfirmClick what a confirmed delete does.
 */
abstract class DeleteClickListener implements DimenUtil.OnAlert2ActionWithPwdListener {

    @Override
    public void onAlertYes() {
        doOnConfirmClick();
    }

    /**
     * Runs when the user confirms the delete.
     */
    protected abstract void doOnConfirmClick();
}
