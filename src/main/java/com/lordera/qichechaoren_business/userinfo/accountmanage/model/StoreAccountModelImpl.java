/*
 * Loads the store's accounts as a list of AccountManageBean by sending the caller's map to
 * membersByStoreAndTypeUrl in a GsonRequest with leading argument 1, the same form as
 * AccoutManageModelImpl.batchAccountDatas. The request is tagged with the constructor's tag and
 * added to the queue from RequestQueueUtil.getRequestQueue(). The parsed TwlResponse or a
 * VolleyError goes to the ICallBack unchanged.
 */
package com.lordera.qichechaoren_business.userinfo.accountmanage.model;

import app.config.ApiUrls;
import app.network.GsonRequest;

import com.google.gson.reflect.TypeToken;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.bean.AccountManage.AccountManageBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.userinfo.accountmanage.contract.IAccountContract;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public class StoreAccountModelImpl extends BaseRequestModel implements IAccountContract.IStoreAccountModel {
    public StoreAccountModelImpl(String tag) {
        super(tag);
    }

    //加载门店数据
    @Override
    public void loadStoreList(Map<String, String> map, final ICallBack<TwlResponse<List<AccountManageBean>>> callBack) {
        // The TypeToken subclass keeps both type arguments, TwlResponse and
        // List<AccountManageBean>, so Gson builds bean objects inside the list.
        final Type type = new TypeToken<TwlResponse<List<AccountManageBean>>>() {
        }.getType();

        // Which store and account type are requested is set only by the keys in the caller's map;
        // this method adds none of its own.
        GsonRequest request = new GsonRequest<TwlResponse<List<AccountManageBean>>>(1,
                ApiUrls.membersByStoreAndTypeUrl,
                map,
                type,
                new Response.Listener<TwlResponse<List<AccountManageBean>>>() {
                    @Override
                    public void onResponse(TwlResponse<List<AccountManageBean>> response) {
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
}
