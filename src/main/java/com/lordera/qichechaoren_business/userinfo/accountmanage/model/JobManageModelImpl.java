/*
 * Implements IAccountContract.IJobManageModel with one okRequest call per method, each to its own
 * ApiUrls endpoint with the same first argument 2. The list call parses a
 * TwlResponse<List<AppRoleBean>>, and the three write calls parse TwlResponse<Boolean>, matching
 * the Boolean that IJobManageView's Suc methods take. okRequest and tag come from
 * BaseRequestModel, so the tag given to the constructor labels every error log here.
 */
package com.lordera.qichechaoren_business.userinfo.accountmanage.model;

import app.config.ApiUrls;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.userinfo.accountmanage.bean.AppRoleBean;
import com.lordera.qichechaoren_business.userinfo.accountmanage.contract.IAccountContract;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Role add, read, update and delete over okRequest. Each call sends the params map unchanged and
 * forwards the parsed response; failures are logged with the class and method name and passed to
 * onErrorResponse.
 */
public class JobManageModelImpl extends BaseRequestModel implements IAccountContract.IJobManageModel {
    public JobManageModelImpl(String tag) {
        super(tag);
    }

    @Override
    public void getRoles(Map<String, String> params, final ICallBackV2<TwlResponse<List<AppRoleBean>>> callBack) {
        // rolesUrl is also the endpoint JobPickModelImpl requests, but here the result is parsed
        // into AppRoleBean items rather than JobPickItemBean.
        okRequest.request(2, ApiUrls.rolesUrl, params, new JsonCallback<TwlResponse<List<AppRoleBean>>>() {
            @Override
            public void onFailure(Exception e) {
                LogUtils.errorTag(tag, "JobManageModelImpl+getRoles+errorinfo:" + e.getMessage());
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<List<AppRoleBean>> response) throws IOException {
                // The response is forwarded without inspection, so judging the TwlResponse's
                // contents is the caller's job.
                callBack.onResponse(response);
            }
        });
    }

    @Override
    public void addRole(Map<String, String> params, final ICallBackV2<TwlResponse<Boolean>> callBack) {
        // Both outcomes reach the caller; a failed request arrives through onErrorResponse.
        okRequest.request(2, ApiUrls.addRoleUrl, params, new JsonCallback<TwlResponse<Boolean>>() {
            @Override
            public void onFailure(Exception e) {
                LogUtils.errorTag(tag, "JobManageModelImpl+addRole+errorinfo:" + e.getMessage());
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<Boolean> response) throws IOException {
                callBack.onResponse(response);
            }
        });
    }

    @Override
    public void updateRole(Map<String, String> params, final ICallBackV2<TwlResponse<Boolean>> callBack) {
        // Same shape as addRole, differing only in updateRoleUrl and the log text, so a change to
        // error handling has to be made in all four methods alike.
        okRequest.request(2, ApiUrls.updateRoleUrl, params, new JsonCallback<TwlResponse<Boolean>>() {
            @Override
            public void onFailure(Exception e) {
                LogUtils.errorTag(tag, "JobManageModelImpl+updateRole+errorinfo:" + e.getMessage());
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<Boolean> response) throws IOException {
                callBack.onResponse(response);
            }
        });
    }

    @Override
    public void deleteRole(Map<String, String> params, final ICallBackV2<TwlResponse<Boolean>> callBack) {
        // Reports only through callBack; this class keeps no state of its own, so refreshing the
        // role list after a delete is left to the caller.
        okRequest.request(2, ApiUrls.deleteRoleUrl, params, new JsonCallback<TwlResponse<Boolean>>() {
            @Override
            public void onFailure(Exception e) {
                LogUtils.errorTag(tag, "JobManageModelImpl+deleteRole+errorinfo:" + e.getMessage());
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<Boolean> response) throws IOException {
                callBack.onResponse(response);
            }
        });
    }
}
