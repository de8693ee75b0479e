/*
 * Shows a paged list of withdrawal applications inside the inherited refresh list. initViews
 * triggers a refresh, the base class then calls query for each page, and query sends the page
 * number and size to queryWithdrawApplyUrl. The reply is checked and its result list is handed to
 * executeSuccess, while any failure is reported through executeErrored.
 */
package com.lordera.qichechaoren_business.store.drawings.fragment;

import android.os.Bundle;
import android.view.View;

import app.config.ApiUrls;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.InitManager;
import com.lordera.qichechaoren_business.librarypublic.adapter.BaseMoreRecyclerViewAdapter;
import com.lordera.qichechaoren_business.librarypublic.base.RefreshFragment;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.store.drawings.adapter.DrawingsListMoreAdapter;
import com.lordera.qichechaoren_business.store.drawings.bean.WithdrawApplyBean;
import com.lordera.qichechaoren_business.store.drawings.bean.WithdrawApplyResponse;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 申请提现列表
 */
public class DrawingsListFragment extends RefreshFragment<WithdrawApplyBean> {

    @Override
    public BaseMoreRecyclerViewAdapter initAdapter() {
        return new DrawingsListMoreAdapter(context);
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);
        // Starts loading right after the base views are set up, so the list fills without a pull
        // from the user.
        autoRefresh();
    }

    /**
     * 查询提现数据
     */
    @Override
    public void query() {
        Map<String, String> map = new HashMap<>();
        // currPage and PAGE_SIZE are inherited, so paging state is owned by the base class; this
        // method only reads it.
        map.put("pageNo", String.valueOf(currPage));
        map.put("pageSize", String.valueOf(PAGE_SIZE));
        // This fixed bizChannel value is also sent by SettleMoneyModel.settleMoneyQuery.
        map.put("bizChannel", "101");
        okRequest.request(2, ApiUrls.queryWithdrawApplyUrl, map, new JsonCallback<TwlResponse<WithdrawApplyResponse>>() {
            @Override
            public void onResponse(TwlResponse<WithdrawApplyResponse> response) throws IOException {
                handleWithdrawApplyResponse(response);
            }

            @Override
            public void onFailure(Exception e) {
                // A network failure ends the load as an error and then logs the exception under
                // TAG.
                executeErrored();
                Logger2.logException(TAG, e, new Object[0]);
            }

            public void handleWithdrawApplyResponse(final TwlResponse<WithdrawApplyResponse> response) throws IOException {
                // A true result from ResponseUtil.checkResponse is treated as a failed load, and
                // the method returns before reading the reply.
                if (ResponseUtil.checkResponse(InitManager.getApplication(), response)) {
                    executeErrored();
                    return;
                }
                // Only the resultList inside the info wrapper reaches the list.
                executeSuccess(response.getInfo().getResultList());
            }
        });
    }
}
