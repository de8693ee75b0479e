/*
 * Sends the new employee account. createAccount shows the view's loading state and submits the
 * params through the model. On either the server reply or a failed request it hides the loading
 * state again before reporting. attachView has to come first, since every step goes through the
 * view.
 */
package com.lordera.qichechaoren_business.accountmanage.presenter;

import android.app.Activity;

import com.lordera.qichechaoren_business.accountmanage.contract.AccountCreatePresenter;
import com.lordera.qichechaoren_business.accountmanage.contract.AccountCreateView;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.userinfo.accountmanage.model.AccountCreateModelImpl;

import java.util.Map;

/**
 * Creates an employee account for the old form, through the current screen's request
 * ({@link AccountCreateModelImpl}).
 */
public class AccountCreatePresenterImpl implements AccountCreatePresenter {

    private final Activity activity;
    private final AccountCreateModelImpl model;
    private AccountCreateView view;

    public AccountCreatePresenterImpl(Activity activity, String tag) {
        this.activity = activity;
        this.model = new AccountCreateModelImpl(tag);
    }

    @Override
    public void attachView(AccountCreateView view) {
        this.view = view;
    }

    @Override
    public void createAccount(Map<String, String> params) {
        view.showLoading();
        // Only the code and message decide the outcome; the Boolean in the reply is not read.
        model.submitAccountInfo(params, new ICallBackV2<TwlResponse<Boolean>>() {
            @Override
            public void onResponse(TwlResponse<Boolean> response) {
                view.hideLoading();
                // A true result from the check leads to showError; false is taken as a created
                // account.
                if (ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
                    view.showError();
                } else {
                    view.onCreateSuccess();
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                // There is no code to check here, so a failed request ends in showError.
                view.hideLoading();
                view.showError();
            }
        });
    }
}
