/*
 * Base callback that casts each response to TwlResponse and routes it by
 * ResponseUtil.checkResponseWithType. A failing response goes to onFailure; any other goes to
 * onSuccess with the response's info payload, then to onComplete. An optional loading dialog stays
 * up from construction until one of these outcomes hides it.
 */
package com.lordera.qichechaoren_business.librarypublic.net;

import android.content.Context;

import com.lordera.qichechaoren_business.librarypublic.InitManager;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.LoadingDialogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;

/**
 * 简单回调类，适用于对结果只在意成功和失败，而不是错误的情况
 */
public abstract class SimpleCallBack<T> implements ICallBackV2 {


    private boolean showLoading;

    @Override
    public void onResponse(BaseResponse response) {
        // A response of any other BaseResponse type throws ClassCastException here.
        handleResponse((TwlResponse) response);
    }

    public SimpleCallBack() {
    }

    public SimpleCallBack(boolean showLoading, Context context) {
        this.showLoading = showLoading;
        // The dialog opens as soon as the callback is constructed, before any request result
        // exists.
        if (showLoading) {
            LoadingDialogUtils.showLoadingCancelable(context, false);
        }
    }

    public void handleResponse(TwlResponse<T> response) {
        if (ResponseUtil.checkResponseWithType(InitManager.getApplication(), response, 0)) {
            onFailure(response.getMsg(), response.getCode());
        } else {
            // The dialog is dismissed before onSuccess runs, so subclass code sees it already
            // gone. onComplete runs only after onSuccess returns, never on failure or error.
            if (showLoading) {
                //只有在isShowLoading时才会消失
                LoadingDialogUtils.dismissLoading();
            }
            onSuccess(response.getInfo());
            onComplete();
        }
    }

    /**
     * @param msg  失败时错误信息
     * @param code 响应码
     */
    protected void onFailure(String msg, int code) {
        ToastUtil.showToast(null, msg);
        // Subclasses that override onFailure must call super or hideLoading, or the dialog stays
        // open.
        hideLoading();
    }


    protected abstract void onSuccess(T body);


    @Override
    public void onErrorResponse(Exception e) {
        // Transport errors skip onFailure, so no toast is shown; they are only logged.
        LogUtils.logException("SimpleCallBack", e);
        hideLoading();
    }

    /**
     * 隐藏加载等待框
     */
    public void hideLoading() {
        if (showLoading) {
            LoadingDialogUtils.dismissLoading();
        }
    }


    /**
     * 请求成功处理完成后调用，用于刷新相关状态
     */
    public void onComplete() {

    }
}
