package com.lordera.qichechaoren_business.accountpermission.view;

import utils.ImageUploadUtil;

/**
 * Upload of the purchase page's ID card picture: its address is kept and the application goes out.
 */
class IdCardImageUploadCallback implements ImageUploadUtil.UploadCallback {

    private final ApplyPurFragment page;

    IdCardImageUploadCallback(ApplyPurFragment page) {
        this.page = page;
    }

    @Override
    public void onSuccess(String imgUrl) {
        page.dismissProgressDialog();
        page.idCardPicPath = imgUrl;
        page.submitApply();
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
