/*
 * Reads and saves the input for one inspection item through the inherited okRequest client.
 * getInputItemInfo reads an InputItemBean. updateInputItemInfo sends the map to
 * saveInspectionItemUrl and reads a Long reply. Both hand the parsed TwlResponse to an ICallBackV2
 * unchanged, and on a transport failure they log under the inherited tag before calling
 * onErrorResponse.
 */
package com.lordera.qichechaoren_business.workorder.checkreport.model;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.workorder.checkreport.bean.InputItemBean;
import com.lordera.qichechaoren_business.workorder.checkreport.contract.InputItemInfoContract;

import cytarix.InspectionUrls;

import java.io.IOException;
import java.util.Map;

public class InputItemInfoModel extends BaseRequestModel implements InputItemInfoContract.Model {
    public InputItemInfoModel(String tag) {
        super(tag);
    }

    /**
     * The callback is typed TwlResponse<InputItemBean>, so the compiler ties it to the payload
     * type read below.
     */
    @Override
    public void getInputItemInfo(Map<String, String> map, final ICallBackV2<TwlResponse<InputItemBean>> callBack) {
        okRequest.request(2, InspectionUrls.inputItemInfoUrl, map, new JsonCallback<TwlResponse<InputItemBean>>() {
            @Override
            public void onResponse(TwlResponse<InputItemBean> response) throws IOException {
                callBack.onResponse(response);
            }

            @Override
            public void onFailure(Exception e) {
                Logger2.errorTag(tag, "InputItemInfoModel+getInputItemInfo+errorinfo:" + e.getMessage());
                callBack.onErrorResponse(e);
            }
        });
    }

    /**
     * Unlike the getter, this method takes the raw ICallBackV2, so the TwlResponse<Long> reaches
     * it without a compile-time type match.
     */
    @Override
    public void updateInputItemInfo(Map<String, String> map, final ICallBackV2 callBack) {
        okRequest.request(2, InspectionUrls.saveInspectionItemUrl, map, new JsonCallback<TwlResponse<Long>>() {
            @Override
            public void onResponse(TwlResponse<Long> response) throws IOException {
                callBack.onResponse(response);
            }

            @Override
            public void onFailure(Exception e) {
                Logger2.errorTag(tag, "InputItemInfoModel+getInputItemInfo+errorinfo:" + e.getMessage());
                callBack.onErrorResponse(e);
            }
        });
    }
}
