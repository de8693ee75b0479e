package com.lordera.qichechaoren_business.activity.author;

import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;

/**
 * Answer to the authorisation form: accepted shows the server's message and closes the form;
 * refused (its message already shown) gives the confirm button back.
 */
class SubmitResultCallback implements AuthorRequestHelper.RequestCallback {

    private final ApplyAuthorActivity activity;

    SubmitResultCallback(ApplyAuthorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String msg) {
        ToastUtil.showToast(activity, msg);
        activity.finish();
    }

    @Override
    public void onFailure() {
        activity.mBtConfirm.setClickable(true);
    }
}
