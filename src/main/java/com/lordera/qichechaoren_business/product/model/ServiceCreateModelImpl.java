/*
 * Sends a new service's form parameters to productModifyUrl through the inherited okRequest with
 * method code 2. It reports the TwlResponse<String> result, or a VolleyError wrapping the failure,
 * to the caller's ICallBack. ServiceEditModelImpl.updateService posts to the same URL.
 */
package com.lordera.qichechaoren_business.product.model;

import app.config.ApiUrls;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.product.IProductContract;

import java.io.IOException;
import java.util.Map;

public class ServiceCreateModelImpl extends BaseRequestModel implements IProductContract.IModel {

    public ServiceCreateModelImpl(String tag) {
        super(tag);
    }

    @Override
    public void addService(Map<String, String> paramsMap, final ICallBack<TwlResponse<String>> callBack) {
        // The response is passed on without checks; any status code inside the TwlResponse is left
        // to the caller.
        okRequest.request(2, ApiUrls.productModifyUrl, paramsMap, new JsonCallback<TwlResponse<String>>() {
            @Override
            public void onResponse(TwlResponse<String> response) throws IOException {
                callBack.onResponse(response);
            }

            // The failure is logged with e.getMessage() and passed to callBack.onErrorResponse.
            @Override
            public void onFailure(Exception e) {
                Logger2.errorTag(tag, "ServiceCreateModelImpl+addService+errorinfo:" + e.getMessage());
                callBack.onErrorResponse(new VolleyError(e));
            }
        });
    }
}
