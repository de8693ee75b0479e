/*
 * Presenter whose only addition to ServiceEditPresent is updateService. It sends the parameter map
 * through the inherited model and reports the result with the atSucUpdateService view methods:
 * Fail on a code check that returns true, Suc with the full response otherwise, and Error on a
 * network failure.
 */
package com.lordera.qichechaoren_business.product.present;

import android.app.Activity;

import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;

import java.util.Map;

public class ServiceUpdateLegacyPresent extends ServiceEditPresent {
    public ServiceUpdateLegacyPresent(Activity activity, String tag) {
        super(activity, tag);
    }

    @Override
    public void updateService(Map<String, String> postParams) {

        model.updateService(postParams,new ICallBack(){

            @Override
            public void onResponse(BaseResponse response) {
                // The reply must be a TwlResponse. Only its code and message are checked before it
                // is handed on whole.
                handleUpdateResult((TwlResponse<String>) response);
            }
            private void handleUpdateResult(TwlResponse<String> response) {
                if (ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
                    // No detail from the response is passed along with this failure call.
                    view.atSucUpdateServiceFail();
                } else {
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
