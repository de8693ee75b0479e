/*
 * Looks up a user by username for the add-user page. queryByUsername sends the caller's parameter
 * map to ApiUrls.queryByUsernameUrl through the inherited okRequest and relays the outcome to the
 * caller's ICallBackV2. A transport failure is first logged under the model's tag and then handed
 * to onErrorResponse, while a parsed TwlResponse<UserInfoRoBean> goes to onResponse untouched.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.model;

import app.config.ApiUrls;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.UserInfoRoBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.contract.AccountAddContract;

import java.io.IOException;
import java.util.Map;

/**
 * 新增用户页面
 * ModelImpl
 */

public class AccountAddModel extends BaseRequestModel implements AccountAddContract.Model {

    /**
     * Hands the tag to BaseRequestModel; the failure log below is written under the inherited tag
     * field.
     */
    public AccountAddModel(String tag) {
        super(tag);
    }

    @Override
    public void queryByUsername(Map<String, String> params, final ICallBackV2<TwlResponse<UserInfoRoBean>> iCallBack) {
        okRequest.request(2, ApiUrls.queryByUsernameUrl, params, new JsonCallback<TwlResponse<UserInfoRoBean>>() {
            @Override
            public void onFailure(Exception e) {
                Logger2.errorTag(tag, "AccountAddModel+queryByUsername+errorinfo:" + e.getMessage());
                iCallBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<UserInfoRoBean> response) throws IOException {
                // The response is relayed without checking its status, so deciding whether a user
                // was found is left to the callback.
                iCallBack.onResponse(response);
            }
        });
    }
}
