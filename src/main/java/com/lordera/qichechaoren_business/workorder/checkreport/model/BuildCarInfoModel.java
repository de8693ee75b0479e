/*
 * Issues requests for car and inspection data: a car-category lookup by VIN, adding or updating an
 * inspection, and updating car and user data. Each method sends the caller's map to one fixed
 * InspectionUrls endpoint and relays the parsed TwlResponse untouched, so any success check
 * belongs to the callback. Transport failures are logged with a class-and-method label under the
 * inherited tag, then forwarded through onErrorResponse. The VIN lookup reports through
 * ICallBackV2, and the other three report through FailHandlingCallBack.
 */
package com.lordera.qichechaoren_business.workorder.checkreport.model;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.net.FailHandlingCallBack;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.workorder.checkreport.bean.CarCategoryVinBean;
import com.lordera.qichechaoren_business.workorder.checkreport.contract.BuildCarInfoContract;

import cytarix.InspectionUrls;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class BuildCarInfoModel extends BaseRequestModel implements BuildCarInfoContract.Model {
    /**
     * The tag is handed to BaseRequestModel; the failure logs below read the inherited tag field.
     */
    public BuildCarInfoModel(String tag) {
        super(tag);
    }

    /**
     * The map must already hold the VIN and any other query keys, because nothing is added here.
     * The reply is typed as a list of CarCategoryVinBean, so callers must handle zero, one or many
     * entries.
     */
    @Override
    public void getCarCategoryRosByVINCode(Map<String, String> map, final ICallBackV2 callBackV2) {
        okRequest.request(2, InspectionUrls.carCategoryRosByVinUrl, map, new JsonCallback<TwlResponse<List<CarCategoryVinBean>>>() {

            @Override
            public void onFailure(Exception e) {
                Logger2.errorTag(tag, "BuildCarInfoModel+getCarCategoryRosByVINCode+errorinfo:" + e.getMessage());
                callBackV2.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<List<CarCategoryVinBean>> response) throws IOException {
                callBackV2.onResponse(response);
            }
        });
    }

    /**
     * The reply is a Long wrapped in TwlResponse, which is passed to the callback as received.
     */
    @Override
    public void updateInspection(Map<String, String> map, final FailHandlingCallBack callBackV2) {
        okRequest.request(2, InspectionUrls.updateInspectionUrl, map, new JsonCallback<TwlResponse<Long>>() {

            @Override
            public void onFailure(Exception e) {
                Logger2.errorTag(tag, "BuildCarInfoModel+updateInspection+errorinfo:" + e.getMessage());
                callBackV2.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<Long> response) throws IOException {
                callBackV2.onResponse(response);
            }
        });
    }

    /**
     * This is identical to updateInspection except for the URL; both read the payload as a Long
     * inside TwlResponse.
     */
    @Override
    public void addInspection(Map<String, String> map, final FailHandlingCallBack callBackV2) {
        okRequest.request(2, InspectionUrls.addInspectionUrl, map, new JsonCallback<TwlResponse<Long>>() {

            @Override
            public void onFailure(Exception e) {
                Logger2.errorTag(tag, "BuildCarInfoModel+addInspection+errorinfo:" + e.getMessage());
                callBackV2.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<Long> response) throws IOException {
                callBackV2.onResponse(response);
            }
        });
    }

    /**
     * This uses the same endpoint and Boolean payload as AddCarUserModel.updateCarAndUser, so a
     * change to that endpoint's contract has to be made in both classes.
     */
    @Override
    public void updateCarAndUser(Map<String, String> map, final FailHandlingCallBack callBackV2) {
        okRequest.request(2, InspectionUrls.updateCarAndUserUrl, map, new JsonCallback<TwlResponse<Boolean>>() {
            @Override
            public void onResponse(TwlResponse<Boolean> response) throws IOException {
                callBackV2.onResponse(response);
            }

            @Override
            public void onFailure(Exception e) {
                Logger2.errorTag(tag, "BuildCarInfoModel+updateCarAndUser+errorinfo:" + e.getMessage());
                callBackV2.onErrorResponse(e);
            }
        });
    }
}
