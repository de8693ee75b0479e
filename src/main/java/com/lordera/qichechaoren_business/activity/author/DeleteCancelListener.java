package com.lordera.qichechaoren_business.activity.author;

import android.view.View;

/**
 * "Cancel" of the image detail page's delete prompt: the picture stays and the page stays open
 * (the prompt closes itself).
 */
class DeleteCancelListener implements View.OnClickListener {

    DeleteCancelListener(AuthorImageDetailActivity activity) {
    }

    @Override
    public void onClick(View v) {
    }
}
