package com.lordera.qichechaoren_business.activity.author;

import com.lordera.qichechaoren_business.accountpermission.page.OptionSelectPage;

/**
 * Base of the store authentication form: {@link ApplyAuthorBase} with the option pages (store
 * type, main business, reason), whose choice comes back as a SelectionEvent.
 */
public abstract class AuthorBaseActivity extends ApplyAuthorBase {

    protected void showSelectPage(OptionSelectPage page) {
        page.show(getSupportFragmentManager(), "OptionSelectPage");
    }
}
