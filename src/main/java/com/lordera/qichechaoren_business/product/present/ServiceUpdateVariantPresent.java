/*
 * Presenter that extends ServiceEditPresent with updateService. It posts the parameter map through
 * the inherited model, then calls atSucUpdateServiceFail when the code check returns true, or
 * atSucUpdateServiceSuc with the whole TwlResponse otherwise. A network error calls
 * atSucUpdateServiceError instead.
 */
package com.lordera.qichechaoren_business.product.present;

import android.app.Activity;

import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;

import java.util.Map;

public class ServiceUpdateVariantPresent extends ServiceEditPresent {
    public ServiceUpdateVariantPresent(Activity activity, String tag) {
        super(activity, tag);
    }

    @Override
    public void updateService(Map<String, String> postParams) {

        // The model is the protected field set by ServiceEditPresent's constructor, so it is
        // already in place once super has run.
        model.updateService(postParams,new ICallBack(){

            @Override
            public void onResponse(BaseResponse response) {
                // Unchecked cast: a reply of another class throws ClassCastException before the
                // view is told anything.
                handleUpdateResult((TwlResponse<String>) response);
            }
            private void handleUpdateResult(TwlResponse<String> response) {
                if (ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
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
