/*
 * Abstract base presenter for editing a service. It builds a ServiceEditModelImpl from the
 * screen's tag and implements loading the current service data, while updateService is left to
 * subclasses, which reach the model through the protected field. A load reply becomes
 * loadServiceDataSuc with the ProductBean. It becomes loadServiceDataFail when the reply is null,
 * fails the code check or carries null info, and loadServiceDataError on a network error.
 */
package com.lordera.qichechaoren_business.product.present;

import android.app.Activity;

import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.bean.ProductBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.product.IServiceEditContract;
import com.lordera.qichechaoren_business.product.model.ServiceEditModelImpl;

import java.util.Map;

public abstract class ServiceEditPresent extends ActivityPresenter<IServiceEditContract.IView> implements IServiceEditContract.IPresent {
    /**
     * Protected so that subclasses can send their update requests through this same model
     * instance.
     */
    protected IServiceEditContract.IModel model;

    public ServiceEditPresent(Activity activity, String tag){
        super(activity,tag);
        model = new ServiceEditModelImpl(tag);
    }

    @Override
    public void loadServiceData(Map<String, String> postParams) {
        model.loadServiceData(postParams, new ICallBack(){

            @Override
            public void onResponse(BaseResponse response) {
                handleServiceData((TwlResponse<ProductBean>)response);
            }

            private void handleServiceData(TwlResponse<ProductBean> response) {
                // The null test comes first, so the code check is never run on a null reply.
                if (response == null || ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
                    view.loadServiceDataFail();
                } else {
                    // A reply that passes the code check but has no ProductBean is still reported
                    // as a failure, never as a success.
                    if(response.getInfo()==null){
                        view.loadServiceDataFail();
                    }else {
                        view.loadServiceDataSuc(response.getInfo());
                    }

                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                view.loadServiceDataError();
            }
        });
    }

}
