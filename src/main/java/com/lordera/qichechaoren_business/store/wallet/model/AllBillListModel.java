/*
 * Fetches one page of credit settlement cycles for the bill list. It posts the caller's parameters
 * to the settlement-cycle page endpoint through the inherited okRequest, then hands either the
 * TwlResponse or the exception to the caller's ICallBackV2.
 */
package com.lordera.qichechaoren_business.store.wallet.model;

import app.config.ApiUrls;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.store.wallet.IAllBillListContract;
import com.lordera.qichechaoren_business.store.wallet.bean.BillListBean;

import java.io.IOException;
import java.util.Map;

public class AllBillListModel extends BaseRequestModel implements IAllBillListContract.IModel {

    public AllBillListModel(String tag) {
        super(tag);
    }

    @Override
    public void pageQueryCreditSettlementCycleForHB(Map<String, String> params, ICallBackV2<TwlResponse<BillListBean>> iCallBackV2) {
        // The params map is passed through unchanged, so paging and filter keys such as pageNo and
        // overdue must be set by the caller.
        okRequest.request(2, ApiUrls.pageQueryCreditSettlementCycleUrl, params, new JsonCallback<TwlResponse<BillListBean>>() {
            @Override
            public void onFailure(Exception e) {
                iCallBackV2.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<BillListBean> response) throws IOException {
                iCallBackV2.onResponse(response);
            }
        });
    }
}
