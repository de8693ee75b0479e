/*
 * Staff accounts of the old account screen. loadAccounts sorts the reply into failed, empty or
 * loaded. Saving is a round trip: submitChanges hands the adapter's rows to the view, and the view
 * builds the params and calls updateAccounts. The reply to updateAccounts becomes onUpdateSuccess
 * or onUpdateFailed. Loading uses the ICallBackV2 form and updating the ICallBack form, so their
 * error callbacks get an Exception and a VolleyError respectively.
 */
package com.lordera.qichechaoren_business.accountmanage.presenter;

import android.app.Activity;

import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.accountmanage.accountlist.StaffAccountPresenter;
import com.lordera.qichechaoren_business.accountmanage.accountlist.StaffAccountView;
import com.lordera.qichechaoren_business.accountmanage.adapter.AccountManageAdapter;
import com.lordera.qichechaoren_business.librarypublic.bean.AccountManage.AccountManageBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.userinfo.accountmanage.model.AccoutManageModelImpl;

import java.util.List;
import java.util.Map;

/**
 * Staff accounts of the old account screen: loads them and saves the edited ones in one batch,
 * through the same requests as the current screen ({@link AccoutManageModelImpl}).
 */
public class StaffAccountPresenterImpl implements StaffAccountPresenter {

    private final Activity activity;
    private final AccoutManageModelImpl model;
    /**
     * Set by attachView; every callback and submitChanges use it, so it must be attached before
     * any other call.
     */
    private StaffAccountView view;

    public StaffAccountPresenterImpl(Activity activity, String tag) {
        this.activity = activity;
        this.model = new AccoutManageModelImpl(tag);
    }

    @Override
    public void attachView(StaffAccountView view) {
        this.view = view;
    }

    @Override
    public void loadAccounts(Map<String, String> params) {
        model.loadAccountData(params, new ICallBackV2<TwlResponse<List<AccountManageBean>>>() {
            @Override
            public void onResponse(TwlResponse<List<AccountManageBean>> response) {
                if (ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
                    view.onLoadFailed();
                } else if (response.getInfo() == null || response.getInfo().isEmpty()) {
                    view.onNoData();
                } else {
                    view.onAccountsLoaded(response.getInfo());
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                view.onLoadFailed();
            }
        });
    }

    @Override
    public void submitChanges(AccountManageAdapter adapter) {
        // The adapter's rows already hold the edits (names typed, jobs picked).
        List<AccountManageBean> accounts = adapter.getAccounts();
        // With no rows, or a null list, nothing is sent and the view gets no callback at all.
        if (accounts != null && !accounts.isEmpty()) {
            view.submitAccounts(accounts);
        }
    }

    @Override
    public void updateAccounts(Map<String, String> params) {
        model.batchAccountDatas(params, new ICallBack<TwlResponse<Integer>>() {
            @Override
            public void onResponse(TwlResponse<Integer> response) {
                // A refused code gives onUpdateFailed; otherwise the server's count goes to the
                // view unchecked, exactly as the reply carried it.
                if (ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
                    view.onUpdateFailed();
                } else {
                    view.onUpdateSuccess(response.getInfo());
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed request is reported like a refused one; the VolleyError is dropped.
                view.onUpdateFailed();
            }
        });
    }
}
