package com.lordera.qichechaoren_business.activity.author;

import utils.ImageUploadUtil;

/**
 * Upload of the purchase form's ID card picture: its address is kept, and the form sends it with
 * the application. A failure leaves it out (the upload shows its own message).
 */
class IdCardUploadCallback implements ImageUploadUtil.UploadCallback {

    private final ApplyPurAuthorActivity activity;

    IdCardUploadCallback(ApplyPurAuthorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String imgUrl) {
        activity.idCardImgUrl = imgUrl;
    }

    @Override
    public void onFailure() {
    }
}
