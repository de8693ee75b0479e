package com.lordera.qichechaoren_business.accountpermission.view;

import utils.ImageUploadUtil;

/**
 * Upload of the store page's store picture: its address is kept and the application goes out.
 */
class PurPicCallback implements ImageUploadUtil.UploadCallback {

    private final ApplyStoreFragment page;

    PurPicCallback(ApplyStoreFragment page) {
        this.page = page;
    }

    @Override
    public void onSuccess(String imgUrl) {
        page.dismissProgressDialog();
        page.titlePhotoPath = imgUrl;
        page.submitApply();
    }

    @Override
    public void onFailure() {
        page.mTvTopTip.post(new Runnable() {
            @Override
            public void run() {
                page.dismissProgressDialog();
                page.mBtConfirm.setClickable(true);
            }
        });
    }
}
