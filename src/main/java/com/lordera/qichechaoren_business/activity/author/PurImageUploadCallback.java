package com.lordera.qichechaoren_business.activity.author;

import utils.ImageUploadUtil;

/**
 * Upload of the purchase form's licence picture: its address is kept and the form is sent. A
 * failed upload gives the confirm button back.
 */
class PurImageUploadCallback implements ImageUploadUtil.UploadCallback {

    private final ApplyPurAuthorActivity activity;

    PurImageUploadCallback(ApplyPurAuthorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String imgUrl) {
        activity.businessLicenseUrl = imgUrl;
        activity.submitApply();
    }

    @Override
    public void onFailure() {
        activity.mBtConfirm.post(new Runnable() {
            @Override
            public void run() {
                activity.mBtConfirm.setClickable(true);
            }
        });
    }
}
