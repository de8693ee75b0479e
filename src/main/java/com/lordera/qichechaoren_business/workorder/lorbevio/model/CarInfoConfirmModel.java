/*
 * Fetches vehicle and owner data for the car-model confirmation screen from three endpoints:
 * candidate lists by owner phone or by plate number, and the full user-and-car record. Each method
 * sends the caller's map through the inherited okRequest and passes the parsed TwlResponse
 * straight to the callback. The two list lookups log a failure under the tag and then forward it
 * to onErrorResponse. No method reads or rewrites a response, so empty lists and unsuccessful
 * statuses reach the caller unchanged.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.model;

import app.config.ApiUrls;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.FullUserAndCarBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.UserInfoBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.contract.CarInfoConfirmContract;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * 车型信息确定
 * ModelImpl
 */
public class CarInfoConfirmModel extends BaseRequestModel implements CarInfoConfirmContract.Model {

    /**
     * The tag goes to BaseRequestModel, and the failure logs below are written under it.
     */
    public CarInfoConfirmModel(String tag) {
        super(tag);
    }

    /**
     * 手机号获取车型
     *
     * @param params    请求参数
     * @param iCallBack 回调
     */
    @Override
    public void listByOwnerPhone(Map<String, String> params,
                                 final ICallBackV2<TwlResponse<List<UserInfoBean>>>
                                         iCallBack) {
        // Same request shape as listByPlateNumber; only the endpoint differs, and both yield a
        // List<UserInfoBean> that is relayed whether it holds zero, one or several entries.
        okRequest.request(2, ApiUrls.listByOwnerPhoneUrl, params, new JsonCallback<TwlResponse<List<UserInfoBean>>>() {
            @Override
            public void onFailure(Exception e) {
                Logger2.errorTag(tag, "LicenseConfirmModel+listByOwnerPhone+errorinfo:" + e.getMessage());
                iCallBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<List<UserInfoBean>> response) throws IOException {
                iCallBack.onResponse(response);
            }
        });
    }

    /**
     * 车牌号获取车型
     *
     * @param params    请求参数
     * @param iCallBack 回调
     */
    @Override
    public void listByPlateNumber(Map<String, String> params, final
    ICallBackV2<TwlResponse<List<UserInfoBean>>> iCallBack) {

        okRequest.request(2, ApiUrls.listByPlateNumberUrl, params, new JsonCallback<TwlResponse<List<UserInfoBean>>>() {
            @Override
            public void onFailure(Exception e) {
                Logger2.errorTag(tag, "LicenseConfirmModel+listByPlateNumber+errorinfo:" + e.getMessage());
                iCallBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<List<UserInfoBean>> response) throws IOException {
                iCallBack.onResponse(response);
            }
        });
    }

    /**
     * 获取用户详细信息
     *
     * @param params
     * @param iCallBack
     */
    @Override
    public void getFullUserAndCar(Map<String, String> params,
                                  final ICallBackV2<TwlResponse<FullUserAndCarBean>> iCallBack) {

        // Parsed as a single FullUserAndCarBean rather than a list; on success it goes to
        // onResponse as received, and on failure the exception message is written to the log under
        // the tag.
        okRequest.request(2, ApiUrls.fullUserAndCarUrl, params, new JsonCallback<TwlResponse<FullUserAndCarBean>>() {
            @Override
            public void onFailure(Exception e) {
                Logger2.errorTag(tag, "LicenseConfirmModel+getFullUserAndCar+errorinfo:" + e.getMessage());
            }

            @Override
            public void onResponse(TwlResponse<FullUserAndCarBean> response) throws IOException {
                iCallBack.onResponse(response);
            }
        });
    }
}
