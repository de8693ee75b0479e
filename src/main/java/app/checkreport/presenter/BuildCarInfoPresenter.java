/*
 * Backs the car-info screen. It looks up the account and car bound to a plate number, fetches car
 * categories that match a VIN, and adds or updates inspections and car-and-owner records. The
 * plate lookup goes through the shared ModelPublic with the view tag; every other call goes
 * through this presenter's own model. The plate lookup and the VIN query check the reply
 * themselves with ResponseUtil. The inspection and car-and-owner calls wrap their handlers in
 * FailHandlingCallBack with the view and loading status, and pass the reply to the view as it
 * came.
 */
package app.checkreport.presenter;

import com.lordera.qichechaoren_business.librarypublic.base.BasePresenter;
import com.lordera.qichechaoren_business.librarypublic.bean.CarUserBean;
import com.lordera.qichechaoren_business.librarypublic.bean.UserBean;
import com.lordera.qichechaoren_business.librarypublic.model.ModelPublic;
import com.lordera.qichechaoren_business.librarypublic.net.FailHandlingCallBack;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.workorder.checkreport.bean.CarCategoryVinBean;
import com.lordera.qichechaoren_business.workorder.checkreport.contract.BuildCarInfoContract;
import com.lordera.qichechaoren_business.workorder.checkreport.model.BuildCarInfoModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加更新车辆信息相关接口的方法管理类
 *
 */

public class BuildCarInfoPresenter extends BasePresenter<BuildCarInfoContract.View, BuildCarInfoContract.Model> implements BuildCarInfoContract.Presenter {

    public BuildCarInfoPresenter(BuildCarInfoContract.View view) {
        super(view);
        model = new BuildCarInfoModel(view.getViewTag());
    }

    @Override
    public void getAccountUnderPlateNum(Map<String, String> params, final int loadingStatus) {
        // This callback is not wrapped in FailHandlingCallBack. A request error goes to
        // getAccountUnderPlateNumError and a rejected reply goes to getAccountUnderPlateNumFail,
        // so the view receives two separate failure signals.
        ModelPublic.getAccountUnderPlateNum(params, new ICallBackV2() {

            @Override
            public void onErrorResponse(Exception e) {
                view.getAccountUnderPlateNumError();
            }

            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse<CarUserBean>) response);
            }

            public void handleResponse(TwlResponse<CarUserBean> twlResponse) {
                // A true result from checkResponse counts as a failed reply. A reply that passes
                // but has no info also counts as a failure, which keeps the getInfo() calls below
                // from running on null.
                if (ResponseUtil.checkResponse(view.getmContext(), twlResponse) || twlResponse.getInfo() == null) {
                    view.getAccountUnderPlateNumFail();
                    return;
                }
                //给所有的userRO添加上carId
                List<UserBean> userROs = twlResponse.getInfo().getUserROs();
                // Copies the record's car id into each user. For example, a record with car id 42
                // and three users leaves all three users with car id 42.
                for (UserBean userRO : userROs) {
                    userRO.setCarId(twlResponse.getInfo().getCarId());
                }
                // The request does not use loadingStatus; it is only handed back to the view
                // together with the result.
                view.getAccountUnderPlateNumSuc(twlResponse.getInfo(), loadingStatus);
            }

        }, view.getViewTag());
    }

    @Override
    public void requestCarCategoryRosByVINCode(String vinCode, final int loadingStatus) {
        // The VIN is sent as the single "vinCode" parameter. HashMap also accepts a null VIN,
        // which is put into the map as it is.
        Map<String, String> params = new HashMap<>();
        params.put("vinCode", vinCode);
        // This is a plain callback with no FailHandlingCallBack and no view tag, and its error
        // handler is empty, so a failed request gives the view no callback at all.
        model.getCarCategoryRosByVINCode(params, new ICallBackV2() {

            @Override
            public void onErrorResponse(Exception e) {}

            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse<List<CarCategoryVinBean>>) response);
            }

            public void handleResponse(TwlResponse<List<CarCategoryVinBean>> twlResponse) {
                // If checkResponseWithType returns true, handling stops here; only a reply that
                // passes the check reaches the view.
                if (ResponseUtil.checkResponseWithType(view.getmContext(), twlResponse, 0)) {
                    return;
                }
                view.getCarCategoryRosByVINCodeSuc(twlResponse);
            }
        });
    }

    @Override
    public void updateInspection(Map<String, String> params, int loadingStatus) {
        model.updateInspection(params, new FailHandlingCallBack(new ICallBackV2() {

            @Override
            public void onErrorResponse(Exception e) {}

            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse<Long>) response);
            }

            public void handleResponse(TwlResponse<Long> twlResponse) {
                view.updateInspectionSuc(twlResponse);
            }
        }, view, loadingStatus));
    }

    @Override
    public void updateCarAndUser(Map<String, String> params, int loadingStatus) {
        model.updateCarAndUser(params, new FailHandlingCallBack(new ICallBackV2() {

            @Override
            public void onErrorResponse(Exception e) {}

            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse<Boolean>) response);
            }

            public void handleResponse(TwlResponse<Boolean> twlResponse) {
                view.updateCarAndUserSuc(twlResponse);
            }
        }, view, loadingStatus));
    }

    @Override
    public void addInspection(Map<String, String> params, int loadingStatus) {
        // addInspection and updateInspection both return a Long-typed reply. The view tells them
        // apart only by which success method is called.
        model.addInspection(params, new FailHandlingCallBack(new ICallBackV2() {

            @Override
            public void onErrorResponse(Exception e) {}

            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse<Long>) response);
            }

            public void handleResponse(TwlResponse<Long> twlResponse) {
                view.addInspectionSuc(twlResponse);
            }
        }, view, loadingStatus));
    }

}
