/*
 * Loads and saves one service product through two okRequest calls, both with method code 2.
 * loadServiceData reads from productIdUrl into a TwlResponse<ProductBean>, and updateService sends
 * edited fields to productModifyUrl. Both forward the response unchanged; on failure they log
 * under tag and wrap the exception in a VolleyError for the caller's ICallBack.
 */
package com.lordera.qichechaoren_business.product.model;

import app.config.ApiUrls;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.bean.ProductBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.product.IServiceEditContract;

import java.io.IOException;
import java.util.Map;

public class ServiceEditModelImpl extends BaseRequestModel implements IServiceEditContract.IModel {

    /**
     * The tag goes to BaseRequestModel and labels this model's log lines.
     */
    public ServiceEditModelImpl(String tag) {
        super(tag);
    }

    @Override
    public void updateService(Map<String, String> paramsMap, final ICallBack<TwlResponse<String>> callBack) {
        // Uses the same URL and method code as ServiceCreateModelImpl.addService; only the
        // caller-supplied paramsMap differs between the two requests.
        okRequest.request(2, ApiUrls.productModifyUrl, paramsMap, new JsonCallback<TwlResponse<String>>() {
            @Override
            public void onResponse(TwlResponse<String> response) throws IOException {
                callBack.onResponse(response);
            }

            // Errors are logged under tag and passed to callBack.onErrorResponse.
            @Override
            public void onFailure(Exception e) {
                Logger2.errorTag(tag, "ServiceEditModelImpl+upd ateService+errorinfo:" + e.getMessage());
                // Wrapping the exception keeps VolleyError as the single error type that ICallBack
                // receives from both methods.
                callBack.onErrorResponse(new VolleyError(e));
            }
        });
    }

    @Override
    public void loadServiceData(Map<String, String> paramsMap, final ICallBack<TwlResponse<ProductBean>> callBack) {
        // Loads one product as TwlResponse<ProductBean>. The same failure rule applies: the error
        // is logged and passed to callBack.
        okRequest.request(2, ApiUrls.productIdUrl, paramsMap, new JsonCallback<TwlResponse<ProductBean>>() {
            @Override
            public void onResponse(TwlResponse<ProductBean> response) throws IOException {
                callBack.onResponse(response);
            }

            @Override
            public void onFailure(Exception e) {
                Logger2.errorTag(tag, "ServiceEditModelImpl+loadServiceData+errorinfo:" + e.getMessage());
                callBack.onErrorResponse(new VolleyError(e));
            }
        });
    }
}
