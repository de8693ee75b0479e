package com.lordera.qichechaoren_business.activity.author;

import android.view.View;

/**
 * "Cancel" of the delete prompt of the image detail page or of the authorisation form: the picture
 * stays and the page stays open (the prompt closes itself).
 */
class DeleteCancelListener implements View.OnClickListener {

    DeleteCancelListener(AuthorImageDetailActivity activity) {
    }

    DeleteCancelListener(ApplyAuthorActivity form) {
    }

    @Override
    public void onClick(View v) {
    }
}
