package com.lordera.qichechaoren_business.accountpermission.view;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.activity.author.AuthorRequestHelper;

/**
 * Answer to the store application: accepted opens the result screen; refused gives the submit
 * button back.
 */
class ApplyApi extends AuthorRequestHelper.DefaultCallback {

    private final ApplyStoreFragment page;

    ApplyApi(ApplyStoreFragment page) {
        this.page = page;
    }

    @Override
    public void onSuccess(String msg) {
        ApplyResults.show(page, R.string.my_apply_store_title, msg);
    }

    @Override
    public void onFailure() {
        page.dismissProgressDialog();
        page.mBtConfirm.setClickable(true);
    }
}
