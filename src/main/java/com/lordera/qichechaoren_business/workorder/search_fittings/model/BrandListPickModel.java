/*
 * Fetches the brand list with a single type-2 request to the business URL and hands the raw
 * TwlResponse to the callback. Failures are logged under the tag and forwarded as onErrorResponse.
 */
package com.lordera.qichechaoren_business.workorder.search_fittings.model;

import app.config.ApiUrls;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.workorder.search_fittings.contract.BrandListPickContract;

import java.io.IOException;
import java.util.Map;

public class BrandListPickModel extends BaseRequestModel implements BrandListPickContract.Model {

    public BrandListPickModel(String tag) {
        super(tag);
    }

    /**
     * The params map goes out as given, so the caller must put the endpoint-selecting templateCode
     * into it; nothing is added here.
     */
    @Override
    public void getBrandList(Map<String, String> params, final ICallBackV2<TwlResponse<String>> callBack) {
        okRequest
                .request(2, ApiUrls.apiBusiness1Url, params,
                        new JsonCallback<TwlResponse<String>>() {
                            @Override
                            public void onFailure(Exception e) {
                                // The failure is logged before it is forwarded, so it is recorded
                                // even if the callback does nothing with it.
                                Logger2.errorTag(tag, "BrandListPickModel+getBrandList+errorinfo:" + e.getMessage());
                                callBack.onErrorResponse(e);
                            }

                            @Override
                            public void onResponse(TwlResponse<String> response) throws IOException {
                                callBack.onResponse(response);
                            }
                        });
    }
}
