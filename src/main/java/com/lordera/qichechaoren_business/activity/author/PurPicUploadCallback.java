package com.lordera.qichechaoren_business.activity.author;

import utils.ImageUploadUtil;

/**
 * Upload of the store form's purchase-note picture: its address is kept and the form is sent. A
 * failed upload gives the confirm button back.
 */
class PurPicUploadCallback implements ImageUploadUtil.UploadCallback {

    private final ApplyStoreAuthorActivity activity;

    PurPicUploadCallback(ApplyStoreAuthorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String imgUrl) {
        activity.purImageUrl = imgUrl;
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
