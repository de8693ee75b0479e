/*
 * Loads the store accounts for the old store tab. loadAccounts sends the params (userType and an
 * optional page) through the model, whose requests carry the tag given here. It turns the reply
 * into a failure, an empty list or the loaded accounts on the attached view. The view must be
 * attached first, since both callbacks call it.
 */
package com.lordera.qichechaoren_business.accountmanage.presenter;

import android.app.Activity;

import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.accountmanage.accountlist.StoreAccountPresenter;
import com.lordera.qichechaoren_business.accountmanage.accountlist.StoreAccountView;
import com.lordera.qichechaoren_business.librarypublic.bean.AccountManage.AccountManageBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.userinfo.accountmanage.model.StoreAccountModelImpl;

import java.util.List;
import java.util.Map;

/**
 * Store accounts of the old account screen, through the same request as the current screen
 * ({@link StoreAccountModelImpl}); requests carry the view's tag so the view can cancel them.
 */
public class StoreAccountPresenterImpl implements StoreAccountPresenter {

    private final Activity activity;
    private final StoreAccountModelImpl model;
    private StoreAccountView view;

    /**
     * activity is only handed to the response check in the reply; tag goes straight to the model.
     */
    public StoreAccountPresenterImpl(Activity activity, String tag) {
        this.activity = activity;
        this.model = new StoreAccountModelImpl(tag);
    }

    @Override
    public void attachView(StoreAccountView view) {
        this.view = view;
    }

    @Override
    public void loadAccounts(Map<String, String> params) {
        model.loadStoreList(params, new ICallBack<TwlResponse<List<AccountManageBean>>>() {
            @Override
            public void onResponse(TwlResponse<List<AccountManageBean>> response) {
                // A true check result means the server refused the request (it shows the message).
                if (ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
                    view.onLoadFailed();
                } else if (response.getInfo() == null || response.getInfo().isEmpty()) {
                    view.onNoData();
                } else {
                    view.onAccountsLoaded(response.getInfo());
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                // Request failures share onLoadFailed with a refused code, so the view shows the
                // same state for both.
                view.onLoadFailed();
            }
        });
    }
}
