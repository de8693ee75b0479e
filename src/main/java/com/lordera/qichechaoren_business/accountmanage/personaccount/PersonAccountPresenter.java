package com.lordera.qichechaoren_business.accountmanage.personaccount;

/**
 * Loads the signed-in member for {@link PersonAccountView}.
 */
public interface PersonAccountPresenter {

    void attachView(PersonAccountView view);

    void loadAccount();
}
