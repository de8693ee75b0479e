/*
 * Fetches the home screen's data from the server and hands each result back to the caller's
 * callback unchanged, as either the parsed response or the error. Two transports are used.
 * getStoreInfo and getHomeConfigInfo build a GsonRequest and add it to the shared queue from
 * RequestQueueUtil. The other calls each create a new HttpRequest. Both paths carry the tag given
 * at construction, which is the only state an instance holds, so every request one model starts is
 * marked with the same tag.
 */
package com.lordera.qichechaoren_business.home.model;

import app.config.ApiUrls;

import app.network.GsonRequest;

import com.google.gson.reflect.TypeToken;
import com.evvatro.superapi.http.HttpRequest;
import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.home.IHomeContract;
import com.lordera.qichechaoren_business.librarypublic.bean.HomeConfigBean;
import com.lordera.qichechaoren_business.librarypublic.bean.HomeNewsBean;
import com.lordera.qichechaoren_business.librarypublic.bean.StoreInfoBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.userinfo.accoutinfo.bean.UpgradeMsgBean;
import com.lordera.qichechaoren_business.userinfo.accoutinfo.bean.UserRoleBean;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeModel implements IHomeContract.IHomeModel {
    /**
     * Set once in the constructor and attached to every request this model issues, through setTag
     * on the queued requests and through the HttpRequest constructor on the rest.
     */
    private String tag;

    public HomeModel(String tag) {
        this.tag = tag;
    }

    @Override
    public void getStoreInfo(Map<String, String> params, final ICallBack callBack) {
        // The anonymous TypeToken subclass keeps the generic argument at run time, so the reply is
        // parsed into TwlResponse<StoreInfoBean>; the caller's params are passed through as given.
        GsonRequest request = new GsonRequest(0, ApiUrls.getStoreByIdUrl, params, new TypeToken<TwlResponse<StoreInfoBean>>() {
        }.getType(), new Response.Listener<TwlResponse<StoreInfoBean>>() {
            @Override
            public void onResponse(TwlResponse<StoreInfoBean> response) {
                // The parsed response goes to the caller as is, with no check of its content here.
                callBack.onResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callBack.onErrorResponse(error);
            }
        });
        // The tag is set before the request enters the shared queue, so the request is already
        // marked when it becomes able to run.
        request.setTag(tag);
        RequestQueueUtil.getRequestQueue().add(request);
    }

    @Override
    public void getHomeConfigInfo(Map<String, String> params, final ICallBack callBack) {
        // Built from only the URL, the result type and the two listeners, and parsed into
        // TwlResponse<HomeConfigBean>.
        GsonRequest request = new GsonRequest(ApiUrls.HOME_CONFIG, new TypeToken<TwlResponse<HomeConfigBean>>() {
        }.getType(), new Response.Listener<TwlResponse<HomeConfigBean>>() {
            @Override
            public void onResponse(TwlResponse<HomeConfigBean> response) {
                callBack.onResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callBack.onErrorResponse(error);
            }
        });
        request.setTag(tag);
        RequestQueueUtil.getRequestQueue().add(request);
    }

    @Override
    public void getHomeNewList(int pageSize, final ICallBackV2<TwlResponse<List<HomeNewsBean>>> callBack) {
        // This request body is built here rather than taken from the caller: the given page size,
        // the site id from ApiUrls.getEnvironmentCode(), and the store id from UserSession sent
        // under the key userId. For example, pageSize 5 sends {pageSize=5, siteId=<environment
        // code>, userId=<store id>}.
        Map<String, Object> params = new HashMap<>();
        params.put("pageSize", pageSize);
        params.put("siteId", ApiUrls.getEnvironmentCode());
        params.put("userId", UserSession.getStoreId());
        // A fresh HttpRequest bound to this model's tag sends the map. A failure arrives as an
        // Exception and goes to onErrorResponse; a parsed TwlResponse goes to onResponse.
        new HttpRequest(tag).request(2, ApiUrls.newsListByBgroupUrl, params, new JsonCallback<TwlResponse<List<HomeNewsBean>>>() {
            @Override
            public void onFailure(Exception e) {
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<List<HomeNewsBean>> data) throws IOException {
                callBack.onResponse(data);
            }
        });
    }

    @Override
    public void getUserRole(final ICallBackV2<TwlResponse<UserRoleBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        // The role query adds no parameters of its own and sends an empty map.
        new HttpRequest(tag).request(2, ApiUrls.queryUserRoleInfoUrl, params, new JsonCallback<TwlResponse<UserRoleBean>>() {
            @Override
            public void onFailure(Exception e) {
                callback.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<UserRoleBean> data) throws IOException {
                callback.onResponse(data);
            }
        });

    }

    @Override
    public void queryOrUpdateViewAgreementChanges(Map<String, Object> params, ICallBackV2<TwlResponse<Boolean>> callback) {
        // The caller's map is forwarded unchanged, and the Boolean inside TwlResponse carries the
        // server's answer back.
        new HttpRequest(tag).request(2, ApiUrls.queryOrUpdateViewAgreementChangesUrl, params, new JsonCallback<TwlResponse<Boolean>>() {
            @Override
            public void onFailure(Exception e) {
                callback.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<Boolean> data) throws IOException {
                callback.onResponse(data);
            }
        });
    }

    @Override
    public void isNeedForceSign(Map<String, String> params, final ICallBackV2<TwlResponse<Boolean>> callback){
        // The caller's String-valued parameters are forwarded unchanged; the callback gets either
        // the Boolean result or the exception.
        new HttpRequest(tag).request(2, ApiUrls.isNeedForceSignUrl, params, new JsonCallback<TwlResponse<Boolean>>() {
            @Override
            public void onFailure(Exception e) {
                callback.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<Boolean> data) throws IOException {
                callback.onResponse(data);
            }
        });
    }

    @Override
    public void needUpgrade(final Map<String, String> params, final ICallBackV2<TwlResponse<UpgradeMsgBean>> callback) {

        // Same flow as the other HttpRequest calls: params go out unchanged, and the result is
        // parsed into TwlResponse<UpgradeMsgBean> before it reaches the callback.
        new HttpRequest(tag).request(2, ApiUrls.needUpgradeUrl,params, new JsonCallback<TwlResponse<UpgradeMsgBean>>() {
            @Override
            public void onFailure(Exception e) {
                callback.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<UpgradeMsgBean> data) throws IOException {
                callback.onResponse(data);
            }
        });
    }


}
