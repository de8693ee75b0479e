/*
 * Wraps three insurance requests: a paged list query, marking an entry invalid, and loading one
 * entry's detail. Each posts the caller's parameter map unchanged to its own URL through the
 * inherited okRequest. Every callback forwards the failure or the typed TwlResponse as it arrives,
 * with no logging and no processing, so the caller decides what the contents mean.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.model;

import app.config.ApiUrls;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.search.bean.InsuranceItemBean;
import com.lordera.qichechaoren_business.librarypublic.search.bean.InsuranceListBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.contract.ISearchInsuranceContract;

import java.io.IOException;
import java.util.Map;

/***
 *   获取保险列表的 Model
 */

public class SearchInsuranceModel extends BaseRequestModel implements ISearchInsuranceContract.IModel {

    public SearchInsuranceModel(String tag) {
        super(tag);
    }

    @Override
    public void pagedQuery(Map<String, String> params, final ICallBackV2<TwlResponse<InsuranceListBean>> iCallBackV2) {
        // This method adds no paging values, so page number and size must already be in params.
        okRequest.request(2, ApiUrls.storeInsurancePagedQueryUrl, params, new JsonCallback<TwlResponse<InsuranceListBean>>() {
            @Override
            public void onFailure(Exception errorinfo) {
                // Failures are not logged in this class; the exception goes straight to the
                // caller.
                iCallBackV2.onErrorResponse(errorinfo);
            }

            @Override
            public void onResponse(TwlResponse<InsuranceListBean> response) throws IOException {
                iCallBackV2.onResponse(response);
            }
        });
    }

    @Override
    public void insuranceInvaid(Map<String, String> params, final ICallBackV2<TwlResponse<Boolean>> iCallBackV2) {
        // The Boolean reply is not inspected here, so a false result still arrives through
        // onResponse, not onErrorResponse.
        okRequest.request(2, ApiUrls.invalidStoreInsuranceUrl, params, new JsonCallback<TwlResponse<Boolean>>() {
            @Override
            public void onFailure(Exception errorinfo) {
                iCallBackV2.onErrorResponse(errorinfo);
            }

            @Override
            public void onResponse(TwlResponse<Boolean> response) throws IOException {
                iCallBackV2.onResponse(response);
            }
        });
    }

    @Override
    public void insuranceDetail(Map<String, String> params, final ICallBackV2<TwlResponse<InsuranceItemBean>> iCallBackV2) {
        // This reads one record, so its lookup key must already be in params because nothing is
        // added here.
        okRequest.request(2, ApiUrls.storeInsuranceDetailUrl, params, new JsonCallback<TwlResponse<InsuranceItemBean>>() {
            @Override
            public void onFailure(Exception errorinfo) {
                iCallBackV2.onErrorResponse(errorinfo);
            }

            @Override
            public void onResponse(TwlResponse<InsuranceItemBean> response) throws IOException {
                iCallBackV2.onResponse(response);
            }
        });
    }
}
