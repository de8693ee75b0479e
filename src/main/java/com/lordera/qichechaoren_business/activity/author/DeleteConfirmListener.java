package com.lordera.qichechaoren_business.activity.author;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * "Delete" of the image detail page's prompt: returns RESULT_OK with "msg_del" = true, which the
 * page that opened it (request 4147) reads to clear the picture, and closes the page. On the
 * authorisation form's own prompt it clears the chosen picture there.
 */
class DeleteConfirmListener implements View.OnClickListener {

    private final AuthorImageDetailActivity activity;
    private final ApplyAuthorActivity form;

    DeleteConfirmListener(AuthorImageDetailActivity activity) {
        this.activity = activity;
        this.form = null;
    }

    DeleteConfirmListener(ApplyAuthorActivity form) {
        this.activity = null;
        this.form = form;
    }

    @Override
    public void onClick(View v) {
        if (form != null) {
            form.deleteImage();
            return;
        }
        Intent data = new Intent();
        data.putExtra("msg_del", true);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
