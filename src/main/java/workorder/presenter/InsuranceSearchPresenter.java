/*
 * Connects an insurance search screen to its data source. Each presenter method hands the caller's
 * parameter map to a SearchInsuranceModel built with the same view tag, then routes the
 * asynchronous reply back to the view. Every reply is cast to TwlResponse and checked with the
 * inherited handleError, and a false result sends the typed info payload to the matching success
 * callback. Paged queries and invalidation report both error replies and exceptions through their
 * failure callbacks, while the detail lookup calls the view only on a passing reply.
 */
package workorder.presenter;

import android.app.Activity;

import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.search.bean.InsuranceItemBean;
import com.lordera.qichechaoren_business.librarypublic.search.bean.InsuranceListBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.contract.ISearchInsuranceContract;
import com.lordera.qichechaoren_business.workorder.lorbevio.model.SearchInsuranceModel;

import java.util.Map;

public class InsuranceSearchPresenter extends ActivityPresenter<ISearchInsuranceContract.IView> implements ISearchInsuranceContract.IPresent {

    /**
     * Created once in the constructor and reused for all three requests, so every call carries the
     * view tag this presenter was built with.
     */
    private ISearchInsuranceContract.IModel model;

    public InsuranceSearchPresenter(Activity activity,String viewTag) {
        super(activity,viewTag);
        model = new SearchInsuranceModel(viewTag);
    }

    @Override
    public void pagedQuery(Map<String, String> map) {
        model.pagedQuery(map, new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse response) {
                // The raw response is cast without a type check, so this relies on the model
                // delivering a TwlResponse; the generic parameter of handleResponse only fixes the
                // type that getInfo is read as.
                handleResponse((TwlResponse)response);
            }

            public void handleResponse(TwlResponse<InsuranceListBean> response) {
                if(!handleError(response)){
                    // On a passing reply the InsuranceListBean page goes to the view as is; any
                    // reply that handleError flags takes the failure branch, as a thrown exception
                    // does.
                    view.pagedQuerySuccess(response.getInfo());
                }else{
                    view.pagedQueryFaild();
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                view.pagedQueryFaild();
            }
        });
    }

    @Override
    public void insuranceInvaid(Map<String, String> params) {
        model.insuranceInvaid(params, new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse)response);
            }

            // Here the payload is read as a Boolean, and the success callback receives it without
            // a null check.
            public void handleResponse(TwlResponse<Boolean> response) {
                if(!handleError(response)){
                    view.insuranceInvaidSuccess(response.getInfo());
                }else{
                    view.insuranceInvaidFaild();
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                view.insuranceInvaidFaild();
            }
        });
    }

    @Override
    public void insuranceDetail(Map<String, String> map) {
        model.insuranceDetail(map, new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse)response);
            }

            // Only a reply that passes handleError reaches the view; a flagged reply or an
            // exception in onErrorResponse produces no callback for the detail request.
            public void handleResponse(TwlResponse<InsuranceItemBean> response) {
                if(!handleError(response)){
                    view.insuranceDetailSuccess(response.getInfo());
                }
            }

            @Override
            public void onErrorResponse(Exception e) {

            }
        });
    }
}
