/*
 * Wraps an ICallBackV2: when ResponseUtil.checkResponse returns true, the IBaseFail handler's fail
 * method gets the stored code instead of the wrapped callback. Any other response, and every
 * transport error, reaches the wrapped callback unchanged.
 */
package com.lordera.qichechaoren_business.librarypublic.net;

import com.lordera.qichechaoren_business.librarypublic.base.IBaseFail;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;

/**
 * 包装回调, 响应校验不通过时交由 IBaseFail 统一处理, 否则转发给原回调
 */
public class FailHandlingCallBack implements ICallBackV2 {

    private ICallBackV2 callBack;
    private IBaseFail failHandler;
    /**
     * Stays 0 when the two-argument constructor is used, so 0 is what fail receives then.
     */
    private int failCode;

    public FailHandlingCallBack(ICallBackV2 callBack, IBaseFail failHandler) {
        this.callBack = callBack;
        this.failHandler = failHandler;
    }
    public FailHandlingCallBack(ICallBackV2 callBack, IBaseFail failHandler,int failCode) {
        this.callBack = callBack;
        this.failHandler = failHandler;
        this.failCode = failCode;
    }

    @Override
    public void onResponse(BaseResponse response) {
        // The handler also supplies the Context for the check, so failHandler must be non-null
        // even for responses that pass.
        if (ResponseUtil.checkResponse(failHandler.getmContext(), response)){
            failHandler.fail(failCode);
        }else{
            callBack.onResponse(response);
        }
    }

    @Override
    public void onErrorResponse(Exception e) {
        callBack.onErrorResponse(e);
    }
}
