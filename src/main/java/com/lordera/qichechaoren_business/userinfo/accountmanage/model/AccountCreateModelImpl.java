/*
 * Sends the two account-saving requests declared in IAccountCreateContract.IModel through
 * okRequest, which, like tag, is inherited from BaseRequestModel. Both methods follow one pattern:
 * the caller's map goes to a fixed URL from ApiUrls with the same first argument 2, and the parsed
 * TwlResponse<Boolean> is handed to callBack.onResponse. A failure is logged under tag with the
 * class and method name before it reaches callBack.onErrorResponse.
 */
package com.lordera.qichechaoren_business.userinfo.accountmanage.model;

import app.config.ApiUrls;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.userinfo.accountmanage.contract.IAccountCreateContract;

import java.io.IOException;
import java.util.Map;

public class AccountCreateModelImpl extends BaseRequestModel implements IAccountCreateContract.IModel {
    /**
     * The tag is handed to BaseRequestModel, and the error logs in this class are written under
     * it.
     */
    public AccountCreateModelImpl(String tag) {
        super(tag);
    }

    @Override
    public void submitAccountInfo(Map<String, String> params, final ICallBackV2<TwlResponse<Boolean>> callBack) {
        // The params map goes unchanged to addEmployeeUrl. Whatever TwlResponse is parsed is
        // passed on without checks, and failures are logged and passed to onErrorResponse.
        okRequest.request(2, ApiUrls.addEmployeeUrl, params, new JsonCallback<TwlResponse<Boolean>>() {

            @Override
            public void onFailure(Exception e) {
                LogUtils.errorTag(tag, "AccountCreateModelImpl+submitAccountInfo+errorinfo:" + e.getMessage());
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<Boolean> response) throws IOException {
                callBack.onResponse(response);
            }
        });
    }

    @Override
    public void updateEmployee(Map<String, String> params, final ICallBackV2<TwlResponse<Boolean>> callBack) {
        // Same flow as submitAccountInfo, only with updateEmployeeUrl; the log text names
        // updateEmployee so failures of the two calls can be told apart.
        okRequest.request(2, ApiUrls.updateEmployeeUrl, params, new JsonCallback<TwlResponse<Boolean>>() {
            @Override
            public void onFailure(Exception e) {
                LogUtils.errorTag(tag, "AccountCreateModelImpl+updateEmployee+errorinfo:" + e.getMessage());
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<Boolean> response) throws IOException {
                callBack.onResponse(response);
            }
        });
    }
}
