/*
 * Turns the server's answer to the purchase application into page actions; both outcomes close the
 * progress dialog.
 */
package com.lordera.qichechaoren_business.accountpermission.view;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.activity.author.AuthorRequestHelper;

/**
 * Answer to the purchase application: accepted opens the result screen.
 */
class ApplyRequestCallback implements AuthorRequestHelper.RequestCallback {

    private final ApplyPurFragment page;

    ApplyRequestCallback(ApplyPurFragment page) {
        this.page = page;
    }

    @Override
    public void onSuccess(String msg) {
        ApplyResults.show(page, R.string.my_apply_pur_title, msg);
    }

    @Override
    public void onFailure() {
        // ConfirmClickListener never locks the purchase page's submit button, so only the dialog
        // is closed here.
        page.dismissProgressDialog();
    }
}
