/*
 * Network model for the selected-service screen. Its single call fetches employee work groups,
 * sending the caller's String-valued map through the inherited okRequest to the employee-group
 * endpoint.
 */
package com.lordera.qichechaoren_business.workorder.construction_order.model;

import app.config.ApiUrls;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.workorder.construction_order.contract.ISelectedServiceContract;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkGroupBean;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class SelectedServiceModel extends BaseRequestModel implements ISelectedServiceContract.IModel {


    public SelectedServiceModel(String tag){
        super(tag);
    }

    /**
     * 获取待指派师傅 员工班组数据信息
     * @param params 参数
     * @param callBackV2 获取结果回调
     */
    @Override
    public void getEmployeeGroupByStoreId(Map<String, String> params, final ICallBackV2<TwlResponse<List<WorkGroupBean>>> callBackV2) {

       // Unlike DispatchModel.getEmployeeGroupByStoreId, this goes directly through okRequest
       // instead of ModelPublic, hits ApiUrls.employeeGroupUrl and parses into WorkGroupBean, so
       // okRequest is left as it is.
       okRequest.request(2, ApiUrls.employeeGroupUrl, params, new JsonCallback<TwlResponse<List<WorkGroupBean>>>() {
           @Override
           public void onFailure(Exception e) {
               Logger2.errorTag(tag,"SelectedServiceModel+getEmployeeGroupByStoreId+errorinfo:"+e.getMessage());
               callBackV2.onErrorResponse(e);
           }

           @Override
           public void onResponse(TwlResponse<List<WorkGroupBean>> response) throws IOException {
                // The list is forwarded unread; empty or error results are for the callback to
                // handle.
                callBackV2.onResponse(response);
           }
       });
    }






}
