/*
 * Presenter that adds a service. The parameter map goes to a ServiceCreateModelImpl created with
 * the screen's tag, and the reply maps to exactly one view call: addServiceFail when the code
 * check returns true, addServiceSuc with the info string otherwise, and addServiceError on a
 * network error.
 */
package com.lordera.qichechaoren_business.product.present;

import android.app.Activity;

import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.product.IProductContract;
import com.lordera.qichechaoren_business.product.model.ServiceCreateModelImpl;

import java.util.Map;

public class ServiceCreatePresent extends ActivityPresenter<IProductContract.IView> implements IProductContract.IPresent {
    /**
     * Set once in the constructor and used by addService.
     */
    private IProductContract.IModel model;
    public ServiceCreatePresent(Activity activity, String tag){
        super(activity,tag);
        model = new ServiceCreateModelImpl(tag);
    }

    @Override
    public void addService(Map<String, String> postParams) {

        model.addService(postParams,new ICallBack(){

            @Override
            public void onResponse(BaseResponse response) {
                // Unchecked cast to TwlResponse<String>. A reply of another class throws
                // ClassCastException, and the info string reaches the view with no null check.
                handleAddResult((TwlResponse<String>) response);
            }
            private void handleAddResult(TwlResponse<String> response) {
                if (ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
                    view.addServiceFail();
                } else {
                    view.addServiceSuc(response.getInfo());
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                view.addServiceError();
            }
        });


    }

}
