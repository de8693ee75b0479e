/*
 * Fetches the customer list and a single customer's details over HTTP and hands each outcome to
 * the caller's ICallBackV2. One HttpRequest, created with the model's tag, carries every call, and
 * cancelRequest cancels through that same object. On failure the exception is logged as a warning
 * under the tag and passed to onErrorResponse. On success the parsed TwlResponse is forwarded
 * unchanged, with no check of its contents here.
 */
package com.lordera.qichechaoren_business.store.cusermanager.model;

import app.config.ApiUrls;

import com.evvatro.superapi.http.HttpRequest;
import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.model.IBaseModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.store.cusermanager.bean.CUserDetailBean;
import com.lordera.qichechaoren_business.store.cusermanager.bean.CUserListBean;

import java.io.IOException;
import java.util.Map;

public class CUserModel implements IBaseModel {

    private String tag;
    private HttpRequest request;

    /**
     * The tag both names the HttpRequest and serves as the log tag for this model's warnings.
     */
    public CUserModel(String tag){
        this.tag = tag;
        request = new HttpRequest(tag);
    }


    @Override
    public void cancelRequest() {
        request.cancleReqest();
    }


    public void getCUserList(Map<String, String> map, final ICallBackV2<TwlResponse<CUserListBean>> callBack, final boolean print) {

        // print chooses between the tagged and untagged customer access URLs, and the same map is
        // sent to either one.
        String url = print ? ApiUrls.carOwnerAccessWithTagUrl : ApiUrls.carOwnerAccessUrl;

        // The leading 2 is passed to HttpRequest.request as given; every call in this model uses
        // that same value.
        request.request(2, url, map, new JsonCallback<TwlResponse<CUserListBean>>() {
            @Override
            public void onFailure(Exception e) {
                LogUtils.warnTag(tag, "getCUserList failed:" + e.toString());
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<CUserListBean> response) throws IOException {
                callBack.onResponse(response);
            }
        });

    }


    /**
     * Loads one customer's details into a CUserDetailBean, using only the parameters the caller
     * puts in the map.
     */
    public void getCUserDetail(Map<String, String> map, final ICallBackV2<TwlResponse<CUserDetailBean>> callBack) {
        request.request(2, ApiUrls.userCarOwnerMaterialUrl, map, new JsonCallback<TwlResponse<CUserDetailBean>>() {
            @Override
            public void onFailure(Exception e) {
                LogUtils.warnTag(tag, "getCUserDetail failed:" + e.toString());
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<CUserDetailBean> response) throws IOException {
                callBack.onResponse(response);
            }
        });
    }
}
