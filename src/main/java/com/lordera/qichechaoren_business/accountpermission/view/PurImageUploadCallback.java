package com.lordera.qichechaoren_business.accountpermission.view;

import utils.ImageUploadUtil;

/**
 * Upload of the purchase page's licence picture: its address is kept and the ID card picture goes
 * next.
 */
class PurImageUploadCallback implements ImageUploadUtil.UploadCallback {

    private final ApplyPurFragment page;

    PurImageUploadCallback(ApplyPurFragment page) {
        this.page = page;
    }

    @Override
    public void onSuccess(String imgUrl) {
        page.dismissProgressDialog();
        page.purLicensePicPath = imgUrl;
        page.uploadIdCardImage();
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
