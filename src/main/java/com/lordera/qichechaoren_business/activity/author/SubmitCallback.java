package com.lordera.qichechaoren_business.activity.author;

import com.lordera.qichechaoren_business.R;

/**
 * Answer to the store authentication form: accepted opens the result screen with the server's
 * message and closes the form; refused (its message already shown) gives the confirm button back.
 */
class SubmitCallback implements AuthorRequestHelper.RequestCallback {

    private final ApplyStoreAuthorActivity activity;

    SubmitCallback(ApplyStoreAuthorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String msg) {
        ApplyResultCallback.showResult(activity, activity.getString(R.string.my_apply_store_title), msg);
    }

    @Override
    public void onFailure() {
        activity.mBtConfirm.setClickable(true);
    }
}
