/*
 * Shared success path of both application pages: it closes the progress dialog, starts the result
 * screen with a waiting picture and the server's message, then finishes the page's own activity.
 */
package com.lordera.qichechaoren_business.accountpermission.view;

import android.content.Intent;
import android.support.annotation.StringRes;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.route.jumpargs.ApplyResultArgs;

/**
 * Opens ApplyResultActivity for an accepted application, with the server's message as the reason.
 */
final class ApplyResults {

    private ApplyResults() {
    }

    static void show(BaseApplyFragment page, @StringRes int title, String msg) {
        page.dismissProgressDialog();
        // A detached page has no activity to start from, so only the dialog is closed.
        if (page.getActivity() == null) {
            return;
        }
        Intent intent = new Intent(page.getActivity(), ApplyResultActivity.class);
        intent.putExtra("INTENT_KEY", new ApplyResultArgs(page.getString(title),
                page.getString(R.string.my_apply_submitted), msg, R.drawable.ic_wait,
                page.getString(R.string.my_apply_result_action)));
        page.startActivity(intent);
        page.getActivity().finish();
    }
}
