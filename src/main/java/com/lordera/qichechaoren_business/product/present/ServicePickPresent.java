/*
 * Presenter for picking a service. It forwards three requests, for service categories,
 * sub-services and SKUs by category code, to a ServicePickModelImpl created with the screen's tag.
 * Each payload reaches the view only when ResponseUtil.checkResponseCode returns false. When it
 * returns true the view gets no call, so the fail methods are reached only from transport errors.
 * The SKU request uses ICallBackV2, whose error callback receives an Exception rather than a
 * VolleyError. cancelRequest forwards to the model.
 */
package com.lordera.qichechaoren_business.product.present;

import android.app.Activity;

import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.bean.ItemCategoryProBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.ServiceResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.product.ServicePickView;
import com.lordera.qichechaoren_business.product.model.IServicePickModel;
import com.lordera.qichechaoren_business.product.model.ServicePickModelImpl;

import java.util.List;
import java.util.Map;

public class ServicePickPresent extends ActivityPresenter<ServicePickView> implements IServicePickPresent {

    /**
     * Created once in the constructor and shared by all three requests and by cancelRequest.
     */
    private IServicePickModel model;

    public ServicePickPresent(Activity activity, String tag) {
        super(activity, tag);
        model = new ServicePickModelImpl(tag);
    }

    @Override
    public void loadAutoServiceCatgory(Map<String, String> post_params) {
        // The model's method is named loadServices. The reply is cast to ServiceResponse, and its
        // info goes to loadAutoService.
        model.loadServices(post_params, new ICallBack() {
            @Override
            public void onResponse(BaseResponse response) {
                handleServiceList((ServiceResponse) response);
            }

            private void handleServiceList(ServiceResponse response) {
                if (!ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
                    view.loadAutoService(response.getInfo());
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                view.loadServiceFail();
            }
        });
    }

    @Override
    public void loadSubService(Map<String, String> post_params) {
        // Same shape as the category request, but its success goes to loadSubServiceSuc and
        // network errors go to loadSubServiceFail.
        model.loadSubService(post_params, new ICallBack() {
            @Override
            public void onResponse(BaseResponse response) {
                handleSubServiceResult((ServiceResponse) response);
            }

            private void handleSubServiceResult(ServiceResponse response) {
                if (!ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
                    view.loadSubServiceSuc(response.getInfo());
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                view.loadSubServiceFail();
            }
        });
    }

    @Override
    public void getServiceSkuByCategoryCode(Map<String, String> post_params) {
        model.getServiceSkuByCategoryCode(post_params, new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse response) {
                // Unchecked cast: the list's element type is not checked at runtime, so a wrong
                // element class would surface only when the view reads the items.
                handleSkuResult((TwlResponse<List<ItemCategoryProBean>>) response);
            }

            private void handleSkuResult(TwlResponse<List<ItemCategoryProBean>> response) {
                if (!ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
                    view.getServiceSkuByCategoryCodeSuc(response.getInfo());
                }
            }

            @Override
            public void onErrorResponse(Exception error) {
                // Any exception from this callback version ends here, and the exception itself is
                // not passed to the view.
                view.getServiceSkuByCategoryCodeFail();
            }

        });
    }

    @Override
    public void cancelRequest() {
        // The model is set in the constructor. The check only guards against a null model.
        if(model!=null){
            model.cancelRequest();
        }
    }
}
