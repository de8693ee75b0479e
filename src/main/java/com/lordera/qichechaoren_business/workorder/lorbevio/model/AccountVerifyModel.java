/*
 * Backs the account-verification step with two independent calls: sendMsgCode asks the server at
 * ApiUrls.messageSendUrl to send a message code, and checkMsgCode submits the entered code to
 * ApiUrls.checkMsgCodeUrl. Both pass the caller's parameter map through unchanged, relay a
 * transport exception to onErrorResponse without logging it, and hand the parsed
 * TwlResponse<Boolean> to onResponse as received. The class declares no fields of its own, so it
 * imposes no order between sending and checking; that sequence is up to the caller.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.model;

import app.config.ApiUrls;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.workorder.lorbevio.contract.IAccountVerifyContract;

import java.io.IOException;
import java.util.Map;

/**
 * 账户验证
 */

public class AccountVerifyModel extends BaseRequestModel implements IAccountVerifyContract.IModel {
    /**
     * Only forwards the tag to BaseRequestModel; neither failure handler in this class writes a
     * log.
     */
    public AccountVerifyModel(String tag) {
        super(tag);
    }

    /**
     * 验证码验证
     *
     * @param param
     * @param iCallBackV2
     */
    @Override
    public void checkMsgCode(Map<String, String> param, final ICallBackV2<TwlResponse<Boolean>> iCallBackV2) {
        okRequest.request(2, ApiUrls.checkMsgCodeUrl, param, new JsonCallback<TwlResponse<Boolean>>() {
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

    /**
     * 账户验证-发送验证码
     *
     * @param param
     * @param iCallBackV2
     */
    @Override
    public void sendMsgCode(Map<String, String> param, final ICallBackV2<TwlResponse<Boolean>> iCallBackV2) {
        okRequest.request(2, ApiUrls.messageSendUrl, param, new JsonCallback<TwlResponse<Boolean>>() {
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
