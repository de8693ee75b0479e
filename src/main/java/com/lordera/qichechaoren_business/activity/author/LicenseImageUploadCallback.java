package com.lordera.qichechaoren_business.activity.author;

import utils.ImageUploadUtil;

/**
 * Upload of the purchase form's second photo (type 2): its address is kept and the form is sent.
 * A failed upload gives the confirm button back.
 */
class LicenseImageUploadCallback implements ImageUploadUtil.UploadCallback {

    private final ApplyAuthorActivity activity;

    LicenseImageUploadCallback(ApplyAuthorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String imgUrl) {
        activity.licenseImgUrl = imgUrl;
        activity.submit();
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
