/*
 * Retrieves the enterprise cooperation (support unit) list from the server. getListByServer sends
 * the caller's parameter map unchanged to ApiUrls.cooperationListUrl and expects a TwlResponse
 * wrapping a BaseListResponse<EnterpriseBean>. That response is passed as received to onResponse,
 * and a transport failure goes to onErrorResponse with no logging. No state is kept, so each call
 * is a separate request.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.model;

import app.config.ApiUrls;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.bean.BaseListResponse;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.search.bean.EnterpriseBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.contract.IEnterpriseCooperationProjectContract;

import java.io.IOException;
import java.util.Map;

/**
 * 企业支持单位
 */

public class EnterpriseCooperationProjectModel extends BaseRequestModel implements IEnterpriseCooperationProjectContract.IModel {
    /**
     * Forwards the tag to BaseRequestModel; nothing in this class reads it.
     */
    public EnterpriseCooperationProjectModel(String tag) {
        super(tag);
    }

    /**
     * 获取企业支持单位列表--服务器
     * @param params
     * @param iCallBackV2
     */
    @Override
    public void getListByServer(Map<String,String> params, final ICallBackV2<TwlResponse<BaseListResponse<EnterpriseBean>>> iCallBackV2) {
        okRequest.request(2, ApiUrls.cooperationListUrl,params,
                new JsonCallback<TwlResponse<BaseListResponse<EnterpriseBean>>>() {
                    @Override
                    public void onFailure(Exception e) {
                        iCallBackV2.onErrorResponse(e);
                    }

                    @Override
                    public void onResponse(TwlResponse<BaseListResponse<EnterpriseBean>> response) throws IOException {
                        // Passed on without unwrapping, so the caller reads the EnterpriseBean
                        // items out of BaseListResponse itself.
                        iCallBackV2.onResponse(response);
                    }
                });
    }
}
