/*
 * Looks up vehicles for a VIN with one type-2 request to the business URL, forwarding the response
 * or the exception to the given callback. The model keeps no state of its own.
 */
package com.lordera.qichechaoren_business.workorder.search_fittings.model;

import app.config.ApiUrls;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.workorder.search_fittings.contract.ChooseBrandContract;

import java.io.IOException;
import java.util.Map;

public class ChooseBrandModel extends BaseRequestModel implements ChooseBrandContract.Model {

    public ChooseBrandModel(String tag) {
        super(tag);
    }

    /**
     * All request parameters, including the VIN and the endpoint-selecting templateCode, must come
     * from the caller, because this method sends the map without adding to it.
     */
    @Override
    public void getVechieListByVin(Map<String, String> params,
            final ICallBackV2<TwlResponse<String>> callBack) {
        okRequest
                .request(2, ApiUrls.apiBusiness1Url, params,
                        new JsonCallback<TwlResponse<String>>() {
                            @Override
                            public void onFailure(Exception e) {
                                // Only the exception message is logged; the exception itself goes
                                // unchanged to onErrorResponse.
                                Logger2.errorTag(tag, "ChooseBrandModel+getVechieListByVin+errorinfo:" + e
                                        .getMessage());
                                callBack.onErrorResponse(e);
                            }

                            @Override
                            public void onResponse(TwlResponse<String> response) throws IOException {
                                callBack.onResponse(response);
                            }
                        });
    }
}
