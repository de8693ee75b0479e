/*
 * Implements the account-list model with two request mechanisms. loadAccountData and deleteAccount
 * go through the inherited okRequest with a JsonCallback. batchAccountDatas and getAccoutInfo
 * instead build a GsonRequest with a Gson TypeToken for the generic response type, tag it and add
 * it to the queue from RequestQueueUtil.getRequestQueue(). In every method the parsed TwlResponse
 * goes straight to the caller's callback and a failure to its onErrorResponse; only deleteAccount
 * logs first.
 */
package com.lordera.qichechaoren_business.userinfo.accountmanage.model;

import app.config.ApiUrls;
import app.network.GsonRequest;

import com.google.gson.reflect.TypeToken;
import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.bean.AccountManage.AccountManageBean;
import com.lordera.qichechaoren_business.librarypublic.bean.MemberInfo;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.userinfo.accountmanage.contract.IAccountContract;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AccoutManageModelImpl extends BaseRequestModel implements IAccountContract.IAccountManageModel {

    public AccoutManageModelImpl(String tag) {
        super(tag);
    }

    //加载账号数据
    @Override
    public void loadAccountData(Map<String, String> params, final ICallBackV2<TwlResponse<List<AccountManageBean>>> callBack) {
        // Sends the caller's map unchanged to employeesUrl and hands back the parsed list response
        // without inspecting it.
        okRequest.request(2, ApiUrls.employeesUrl, params, new JsonCallback<TwlResponse<List<AccountManageBean>>>() {
            @Override
            public void onResponse(TwlResponse<List<AccountManageBean>> response) {
                callBack.onResponse(response);
            }

            @Override
            public void onFailure(Exception e) {
                callBack.onErrorResponse(e);
            }
        });
    }

    //删除
    @Override
    public void deleteAccount(HashMap<String, String> params, final ICallBackV2<TwlResponse<Boolean>> callBack) {
        // Like loadAccountData, a failure here reaches callBack; it also writes a log line under
        // the tag.
        okRequest.request(2, ApiUrls.deleteEmployeeUrl, params, new JsonCallback<TwlResponse<Boolean>>() {
            @Override
            public void onFailure(Exception e) {
                LogUtils.errorTag(tag, "AccoutManageModelImpl+deleteAccount+errorinfo:" + e.getMessage());
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<Boolean> response) throws IOException {
                callBack.onResponse(response);
            }
        });
    }

    //批量提交修改数据
    @Override
    public void batchAccountDatas(Map<String, String> params, final ICallBack<TwlResponse<Integer>> callBack) {
        // The anonymous TypeToken subclass keeps the full generic type TwlResponse<Integer>, which
        // Gson needs to parse the payload; a plain class literal would lose the type argument to
        // erasure.
        Type type = new TypeToken<TwlResponse<Integer>>() {
        }.getType();
        // Built with a first argument 1, the caller's map and batchUpdateMemberUrl, unlike the
        // okRequest calls above; the response goes to the ICallBack as is and a VolleyError goes
        // to its onErrorResponse.
        GsonRequest request = new GsonRequest<>(1, ApiUrls.batchUpdateMemberUrl, params, type, new Response.Listener<TwlResponse<Integer>>() {
            @Override
            public void onResponse(TwlResponse<Integer> response) {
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


    public void getAccoutInfo(final ICallBack<TwlResponse<MemberInfo>> callBack) {
        Type type = new TypeToken<TwlResponse<MemberInfo>>() {
        }.getType();
        GsonRequest<TwlResponse<MemberInfo>> request = new GsonRequest<>(ApiUrls.memberInfoByIdUrl, type, new Response.Listener<TwlResponse<MemberInfo>>() {
            @Override
            public void onResponse(TwlResponse<MemberInfo> response) {
                callBack.onResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callBack.onErrorResponse(error);
            }
        });
        // Tagged with the fixed string "NumChooseView" instead of this model's tag, so anything
        // keyed on the constructor's tag does not match this request.
        request.setTag("NumChooseView");
        RequestQueueUtil.getRequestQueue().add(request);
    }
}
