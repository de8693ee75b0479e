/*
 * Updates car-user information from the offline money-receiving screen. updateUserInfo sends the
 * caller's map to ApiUrls.updateCarUserInfoUrl and forwards a transport failure to onErrorResponse
 * without logging. It passes the parsed TwlResponse<Boolean> unchanged to onResponse, leaving the
 * caller to read whether the update took effect.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.model;

import app.config.ApiUrls;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.workorder.lorbevio.contract.IOffLineReciveMoneyContract;

import java.io.IOException;
import java.util.Map;

public class OffLineReciveMoneyModel extends BaseRequestModel implements IOffLineReciveMoneyContract.IModel {
    /**
     * Only forwards the tag to BaseRequestModel; this class writes no log.
     */
    public OffLineReciveMoneyModel(String tag) {
        super(tag);
    }

    @Override
    public void updateUserInfo(Map<String, String> params, final ICallBackV2<TwlResponse<Boolean>> iCallBackV2) {
        okRequest.request(2, ApiUrls.updateCarUserInfoUrl,params,
                new JsonCallback<TwlResponse<Boolean>>() {
                    @Override
                    public void onFailure(Exception e) {
                        iCallBackV2.onErrorResponse(e);
                    }

                    @Override
                    public void onResponse(TwlResponse<Boolean> response) throws IOException {
                        iCallBackV2.onResponse(response);
                    }
                });
    }
}
