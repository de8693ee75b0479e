/*
 * Implements the job-pick model with a single okRequest call to rolesUrl, the same endpoint
 * JobManageModelImpl.getRoles uses, parsing the response as a TwlResponse list of JobPickItemBean.
 * The caller's map is sent unchanged and the parsed response goes straight to callBack.onResponse.
 * Unlike the role-management calls, no failure is logged.
 */
package com.lordera.qichechaoren_business.userinfo.accountmanage.model;

import app.config.ApiUrls;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.bean.AccountManage.JobPickItemBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.userinfo.accountmanage.contract.IJobPickContract;

import java.util.List;
import java.util.Map;

public class JobPickModelImpl extends BaseRequestModel implements IJobPickContract.IModel {
    /**
     * tag is stored by BaseRequestModel; nothing in this class reads it directly.
     */
    public JobPickModelImpl(String tag) {
        super(tag);
    }

    @Override
    public void loadJobPickList(Map<String, String> params, final ICallBackV2<TwlResponse<List<JobPickItemBean>>> callBack) {
        okRequest.request(2, ApiUrls.rolesUrl, params, new JsonCallback<TwlResponse<List<JobPickItemBean>>>() {
            // Failures are passed to onErrorResponse here, as in the role-management calls.
            @Override
            public void onFailure(Exception e) {
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<List<JobPickItemBean>> response) {
                callBack.onResponse(response);
            }
        });
    }
}
