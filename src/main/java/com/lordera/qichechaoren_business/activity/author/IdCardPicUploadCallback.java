package com.lordera.qichechaoren_business.activity.author;

import utils.ImageUploadUtil;

/**
 * Upload of the store form's business licence picture: its address is kept, and the form sends it
 * with the application. A failure leaves it out (the upload shows its own message).
 */
class IdCardPicUploadCallback implements ImageUploadUtil.UploadCallback {

    private final ApplyStoreAuthorActivity activity;

    IdCardPicUploadCallback(ApplyStoreAuthorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String imgUrl) {
        activity.idCardImageUrl = imgUrl;
    }

    @Override
    public void onFailure() {
    }
}
