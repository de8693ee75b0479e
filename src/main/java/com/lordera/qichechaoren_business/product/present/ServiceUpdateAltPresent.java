/*
 * Presenter that sends a service update through the model inherited from ServiceEditPresent and
 * maps the reply to the view. A failed code check calls atSucUpdateServiceFail. Otherwise
 * atSucUpdateServiceSuc gets the whole TwlResponse, not just its info. A network error calls
 * atSucUpdateServiceError. Loading existing data is inherited unchanged.
 */
package com.lordera.qichechaoren_business.product.present;

import android.app.Activity;

import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;

import java.util.Map;

public class ServiceUpdateAltPresent extends ServiceEditPresent {
    public ServiceUpdateAltPresent(Activity activity, String tag) {
        super(activity, tag);
    }

    @Override
    public void updateService(Map<String, String> postParams) {

        model.updateService(postParams,new ICallBack(){

            @Override
            public void onResponse(BaseResponse response) {
                // Unchecked cast: a reply of another class throws ClassCastException before any
                // view call.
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
