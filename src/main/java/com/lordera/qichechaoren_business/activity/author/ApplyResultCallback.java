package com.lordera.qichechaoren_business.activity.author;

import android.app.Activity;
import android.content.Intent;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.accountpermission.view.ApplyResultActivity;
import com.lordera.qichechaoren_business.route.jumpargs.ApplyResultArgs;

/**
 * Answer to the purchase authorisation form: accepted opens the result screen with the server's
 * message and closes the form; refused (its message already shown) gives the confirm button back.
 */
class ApplyResultCallback implements AuthorRequestHelper.RequestCallback {

    private final ApplyPurAuthorActivity activity;

    ApplyResultCallback(ApplyPurAuthorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String msg) {
        showResult(activity, activity.getString(R.string.my_apply_pur_title), msg);
    }

    @Override
    public void onFailure() {
        activity.mBtConfirm.setClickable(true);
    }

    /** Opens the result screen of an accepted application (title, the server's message) and closes the form. */
    static void showResult(Activity form, String title, String msg) {
        Intent intent = new Intent(form, ApplyResultActivity.class);
        intent.putExtra("INTENT_KEY", new ApplyResultArgs(title, form.getString(R.string.my_apply_submitted), msg,
                R.drawable.ic_wait, form.getString(R.string.my_apply_result_action)));
        form.startActivity(intent);
        form.finish();
    }
}
