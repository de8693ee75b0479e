package com.lordera.qichechaoren_business.accountpermission.view;

import android.view.View;

/**
 * Submit button of an application page: after the page's own checks, the purchase page uploads
 * its pictures and then applies; the store page locks the button and applies (uploading its store
 * picture first).
 */
class ConfirmClickListener implements View.OnClickListener {

    private ApplyPurFragment purPage;
    private ApplyStoreFragment storePage;

    ConfirmClickListener(ApplyPurFragment page) {
        this.purPage = page;
    }

    ConfirmClickListener(ApplyStoreFragment page) {
        this.storePage = page;
    }

    @Override
    public void onClick(View v) {
        if (purPage != null) {
            if (purPage.checkInputs()) {
                purPage.uploadPurImage();
            }
        } else if (storePage.checkInput()) {
            v.setClickable(false);
            storePage.submitApply();
        }
    }
}
