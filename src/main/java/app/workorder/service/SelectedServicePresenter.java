/*
 * Fetches employee groups for the selected-service screen through a model built from the tag in
 * the constructor. The caller supplies the request map. The response is split three ways: fail
 * when ResponseUtil.checkResponseCode returns true, success with the response info otherwise, and
 * error when onErrorResponse receives an exception.
 */
package app.workorder.service;

import android.app.Activity;

import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.workorder.construction_order.contract.ISelectedServiceContract;
import com.lordera.qichechaoren_business.workorder.construction_order.model.SelectedServiceModel;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkGroupBean;

import java.util.List;
import java.util.Map;

public class SelectedServicePresenter extends ActivityPresenter<ISelectedServiceContract.IView> implements ISelectedServiceContract.IPresenter {

    private SelectedServiceModel model;

    public SelectedServicePresenter(Activity activity, String tag) {
        super(activity, tag);
        model = new SelectedServiceModel(tag);
    }


    @Override
    public void getEmployeeGroupByStoreIdByWorkMan(Map<String, String> map) {
        // Unlike the inventory presenters, the map comes from the caller rather than being built
        // empty here. The callback is an ICallBackV2 that receives the whole TwlResponse.
        model.getEmployeeGroupByStoreId(map, new ICallBackV2<TwlResponse<List<WorkGroupBean>>>() {
            @Override
            public void onResponse(TwlResponse<List<WorkGroupBean>> response) {
                handleResponse(response);
            }

            public void handleResponse(TwlResponse<List<WorkGroupBean>> response) {
                if (ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
                    view.getEmployeeGroupByStoreIdByWorkManFail();
                } else {
                    // The info list is passed on without a null or empty check.
                    view.getEmployeeGroupByStoreIdByWorkManSuc(response.getInfo());
                }
            }

            @Override
            public void onErrorResponse(Exception error) {
                view.getEmployeeGroupByStoreIdByWorkManError();
            }
        });
    }
}
