/*
 * Sends the invite-related requests for one user: a summary lookup on two different endpoints and
 * a paged list of invited users. Each method builds a raw parameter map and sends it through one
 * shared HttpRequest with method code 2. It passes the parsed TwlResponse or the exception to the
 * caller's ICallBackV2 without inspecting it. Failures are also logged under the tag given at
 * construction, so success codes inside the response are left to the caller.
 */
package com.lordera.qichechaoren_business.userinfo.jalrorix.model;

import app.config.ApiUrls;

import com.evvatro.superapi.http.HttpRequest;
import com.evvatro.superapi.http.JsonCallback;
import com.evvatro.superapi.log.Logger;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.userinfo.jalrorix.IIntroduceUserModel;
import com.lordera.qichechaoren_business.userinfo.jalrorix.bean.InviteStatBean;
import com.lordera.qichechaoren_business.userinfo.jalrorix.bean.InviteUserInfo;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class IntroduceUserModel implements IIntroduceUserModel {


    private HttpRequest mProxy;

    private String TAG;

    /**
     * The one tag serves both log output and the HttpRequest, which receives it at construction.
     */
    public IntroduceUserModel(String tag) {
        TAG = tag;
        mProxy = new HttpRequest(tag);
    }

    /**
     * getInviteTotal and getInviteStat send the same userId parameter and both parse into
     * InviteStatBean; they differ only in endpoint (merchantInfoAttachedUrl here, myInviteStatUrl
     * below).
     */
    @Override
    public void getInviteTotal(long userId, final ICallBackV2<TwlResponse<InviteStatBean>> callBack) {
        Map map = new HashMap();
        map.put("userId", userId);
        mProxy.request(2, ApiUrls.merchantInfoAttachedUrl, map, new JsonCallback<TwlResponse<InviteStatBean>>() {
            @Override
            public void onFailure(Exception e) {
                Logger.t(TAG).w("getInviteTotal failed:" + e);
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<InviteStatBean> response) throws IOException {
                callBack.onResponse(response);
            }
        });
    }

    @Override
    public void getInviteStat(long userId, final ICallBackV2<TwlResponse<InviteStatBean>> callBack) {
        Map map = new HashMap();
        map.put("userId", userId);
        mProxy.request(2, ApiUrls.myInviteStatUrl, map, new JsonCallback<TwlResponse<InviteStatBean>>() {
            @Override
            public void onFailure(Exception e) {
                Logger.t(TAG).w("getInviteStat failed:" + e);
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<InviteStatBean> response) throws IOException {
                callBack.onResponse(response);
            }
        });
    }

    /**
     * Values go to the server unchanged; item, pageNo and pageSize are not checked here, so paging
     * bounds and the meaning of item are left to the caller and the server.
     */
    @Override
    public void getInviteUsers(long userId, int item, int pageNo, int pageSize, final ICallBackV2<TwlResponse<InviteUserInfo>> callBack) {
        Map map = new HashMap();
        map.put("userId", userId);
        map.put("item", item);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        // The list result parses as InviteUserInfo, whose infos field carries the page of
        // InviteUserBean entries.
        mProxy.request(2, ApiUrls.myInviteUrl, map, new JsonCallback<TwlResponse<InviteUserInfo>>() {
            @Override
            public void onFailure(Exception e) {
                Logger.t(TAG).w("getInviteUsers failed:" + e);
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<InviteUserInfo> response) throws IOException {
                callBack.onResponse(response);
            }
        });
    }
}
