package com.lordera.qichechaoren_business.activity.author;

import utils.ImageUploadUtil;

/**
 * Upload of the authorisation form's first photo: its address is kept; the store-management form
 * (type 1), which needs only this photo, is then sent. A failed upload gives the confirm button
 * back.
 */
class ShopImageUploadCallback implements ImageUploadUtil.UploadCallback {

    private final ApplyAuthorActivity activity;

    ShopImageUploadCallback(ApplyAuthorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String imgUrl) {
        activity.shopImgUrl = imgUrl;
        if (activity.authorType == 1) {
            activity.submit();
        }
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
