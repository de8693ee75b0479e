/*
 * Presenter adding updateService to ServiceEditPresent. The update goes through the inherited
 * model, and the reply ends in exactly one of three view calls: atSucUpdateServiceFail,
 * atSucUpdateServiceSuc with the whole TwlResponse, or atSucUpdateServiceError on a network error.
 */
package com.lordera.qichechaoren_business.product.present;

import android.app.Activity;

import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;

import java.util.Map;

public class ServiceUpdatePresent extends ServiceEditPresent {
    public ServiceUpdatePresent(Activity activity, String tag) {
        super(activity, tag);
    }

    @Override
    public void updateService(Map<String, String> postParams) {

        model.updateService(postParams,new ICallBack(){

            @Override
            public void onResponse(BaseResponse response) {
                // Unchecked cast: a reply of another class would throw here instead of reaching a
                // view method.
                handleUpdateResult((TwlResponse<String>) response);
            }
            private void handleUpdateResult(TwlResponse<String> response) {
                if (ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
                    view.atSucUpdateServiceFail();
                } else {
                    // The full response object is passed, so the view reads the info and any other
                    // fields itself.
                    view.atSucUpdateServiceSuc(response);
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                view.atSucUpdateServiceError();
            }
        });


    }

}
