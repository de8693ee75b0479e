package com.lordera.qichechaoren_business.accountpermission.view;

import utils.ImageUploadUtil;

/**
 * Upload of the store page's licence picture: its address is kept for the application.
 */
class IdPicCallback implements ImageUploadUtil.UploadCallback {

    private final ApplyStoreFragment page;

    IdPicCallback(ApplyStoreFragment page) {
        this.page = page;
    }

    @Override
    public void onSuccess(String imgUrl) {
        page.dismissProgressDialog();
        page.licensePicPath = imgUrl;
    }

    @Override
    public void onFailure() {
        page.mTvTopTip.post(new Runnable() {
            @Override
            public void run() {
                page.dismissProgressDialog();
            }
        });
    }
}
