/*
 * Sends the four contract requests through one HttpRequest created with the caller's tag, each to
 * its own ApiUrls endpoint with the caller's parameter map. Each method returns that same shared
 * HttpRequest, so every returned handle and cancelRequest refer to one object. Failures are logged
 * under the tag and reported as onErrorResponse(null). Any response that arrives, whatever it
 * contains, goes to onResponse unchanged.
 */
package com.lordera.qichechaoren_business.store.eltaren.model;

import app.config.ApiUrls;

import com.evvatro.superapi.http.HttpRequest;
import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.store.eltaren.IEContractContract;
import com.lordera.qichechaoren_business.store.eltaren.bean.EltaRenInfo;
import com.lordera.qichechaoren_business.store.eltaren.bean.EltaRenListVo;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class EContractModel implements IEContractContract.IModel {

    /**
     * Used both to build the HttpRequest and to label log lines.
     */
    private String tag;
    /**
     * Built once in the constructor and reused by every call, so all requests from one model
     * instance share it.
     */
    private HttpRequest request;

    public EContractModel(String tag) {
        this.tag = tag;
        request = new HttpRequest(tag);
    }

    @Override
    public HttpRequest getEContractList(Map<String, String> parmas, final ICallBack<TwlResponse<EltaRenListVo>> callBack) {
        request.request(2, ApiUrls.eContractsUrl, parmas, new JsonCallback<TwlResponse<EltaRenListVo>>() {
            @Override
            public void onFailure(Exception e) {

                Logger2.error(tag, "getEContractList failed:" + e);
                // The exception is only logged; callers receive null and must treat any error
                // response as a failure without detail.
                callBack.onErrorResponse(null);
            }

            @Override
            public void onResponse(TwlResponse<EltaRenListVo> response) throws IOException {
                // No status check happens here; the TwlResponse is passed on as parsed, and
                // judging it is left to the callback.
                callBack.onResponse(response);
            }
        });

        return request;
    }

    @Override
    public HttpRequest getSEAL(Map<String, String> parmas, final ICallBack<TwlResponse<String>> callBack) {

        request.request(2, ApiUrls.sealUrl, parmas, new JsonCallback<TwlResponse<String>>() {
            @Override
            public void onFailure(Exception e) {
                Logger2.error(tag, "getSEAL failed:" + e);
                callBack.onErrorResponse(null);

            }

            @Override
            public void onResponse(TwlResponse<String> response) throws IOException {

                callBack.onResponse(response);

            }
        });

        return request;
    }

    @Override
    public HttpRequest getSEALPOS(Map<String, String> parmas, final ICallBack<TwlResponse<EltaRenInfo>> callBack) {
        // Same pattern as getSEAL but against the contract info endpoint, yielding an EltaRenInfo.
        request.request(2, ApiUrls.eContractInfoUrl, parmas, new JsonCallback<TwlResponse<EltaRenInfo>>() {
            @Override
            public void onFailure(Exception e) {
                Logger2.error(tag, "getSEAL failed:" + e);
                callBack.onErrorResponse(null);

            }

            @Override
            public void onResponse(TwlResponse<EltaRenInfo> response) throws IOException {

                callBack.onResponse(response);

            }
        });

        return request;
    }

    @Override
    public HttpRequest signEContract(Map<String, String> parmas, final ICallBack<TwlResponse<List<String>>> callBack) {

        // Uses the sign endpoint; a success delivers a list of strings to the callback.
        request.request(2, ApiUrls.signEContractUrl, parmas, new JsonCallback<TwlResponse<List<String>>>() {
            @Override
            public void onFailure(Exception e) {
                Logger2.error(tag, "signEContract failed:" + e);
                callBack.onErrorResponse(null);

            }

            @Override
            public void onResponse(TwlResponse<List<String>> response) throws IOException {

                callBack.onResponse(response);
            }
        });

        return request;
    }

    @Override
    public void cancelRequest() {
        // Delegates to the shared request's cancleReqest, so it acts on the same object that every
        // method returned.
        request.cancleReqest();
    }
}
