/*
 * Loads the signed-in member for the old "my account" page. loadAccount takes no params, because
 * the model supplies the query. The reply goes to one of onAccountLoaded, onNoData or onLoadFailed
 * on the attached view, which must be attached first. It uses the ICallBack form, whose error
 * callback carries a VolleyError rather than an Exception; the error itself is not read.
 */
package com.lordera.qichechaoren_business.accountmanage.presenter;

import android.app.Activity;

import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.accountmanage.personaccount.PersonAccountPresenter;
import com.lordera.qichechaoren_business.accountmanage.personaccount.PersonAccountView;
import com.lordera.qichechaoren_business.librarypublic.bean.AccountManage.AccountManageBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.userinfo.accountmanage.model.PersonAccountModelImpl;

/**
 * The signed-in member for the old "my account" page, through the current page's request
 * ({@link PersonAccountModelImpl}).
 */
public class PersonAccountPresenterImpl implements PersonAccountPresenter {

    private final Activity activity;
    private final PersonAccountModelImpl model;
    private PersonAccountView view;

    public PersonAccountPresenterImpl(Activity activity, String tag) {
        this.activity = activity;
        this.model = new PersonAccountModelImpl(tag);
    }

    @Override
    public void attachView(PersonAccountView view) {
        this.view = view;
    }

    @Override
    public void loadAccount() {
        model.loadPersonAccountData(new ICallBack<TwlResponse<AccountManageBean>>() {
            @Override
            public void onResponse(TwlResponse<AccountManageBean> response) {
                // A true check result wins over any member in the reply and is reported as
                // onLoadFailed.
                if (ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
                    view.onLoadFailed();
                } else if (response.getInfo() == null) {
                    view.onNoData();
                } else {
                    view.onAccountLoaded(response.getInfo());
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                view.onLoadFailed();
            }
        });
    }
}
