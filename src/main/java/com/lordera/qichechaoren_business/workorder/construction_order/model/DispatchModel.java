/*
 * Dispatch-screen network model: each method sends the caller's String-valued parameter map to a
 * fixed ApiUrls endpoint and hands the parsed TwlResponse, or the failure exception, to the
 * caller's ICallBackV2. The car list, update-and-dispatch and dispatch calls go through okRequest,
 * inherited from BaseRequestModel. The employee-team lookup instead delegates to ModelPublic and
 * stores what it returns in okRequest, so later calls on this model go through that object.
 * Nothing is checked or cached here.
 */
package com.lordera.qichechaoren_business.workorder.construction_order.model;

import app.config.ApiUrls;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.bean.EmployeeTeamRO;
import com.lordera.qichechaoren_business.librarypublic.model.ModelPublic;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.AppUserCarBean;
import com.lordera.qichechaoren_business.workorder.construction_order.contract.IDispatchContract;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class DispatchModel extends BaseRequestModel implements IDispatchContract.Model {
  public DispatchModel(String tag) {
    super(tag);
  }

   /**
    * 根据商家ID 获取员工班组信息
    */
   @Override
   public void getEmployeeGroupByStoreId(Map<String, String> params , final ICallBackV2<TwlResponse<List<EmployeeTeamRO>>> callBackV2) {
      // The assignment matters: the other three methods send through whatever object is stored in
      // okRequest after this call.
      okRequest = ModelPublic.getEmployeeTeamByStoreId(params,callBackV2,tag);
   }

   /**
    * 获取用户下爱车列表
    */
   @Override
   public void queryCarListByUserId(Map<String, String> params, final ICallBackV2<TwlResponse<List<AppUserCarBean>>> callBackV2) {
      // The JsonCallback's type argument fixes the parsed shape, here a list of AppUserCarBean.
      okRequest.request(2, ApiUrls.carListByUserIdUrl, params, new JsonCallback<TwlResponse<List<AppUserCarBean>>>() {
         @Override
         public void onFailure(Exception e) {
            // Only the message is logged, under the model's tag; the exception itself still
            // reaches the caller.
            Logger2.errorTag(tag,"DispatchModel+queryCarListByUserId+errorinfo:"+e.getMessage());
            callBackV2.onErrorResponse(e);
         }

         @Override
         public void onResponse(TwlResponse<List<AppUserCarBean>> response) throws IOException {
            // Forwarded without inspection; any check of the response contents is left to the
            // callback.
            callBackV2.onResponse(response);
         }
      });
   }

   /**
    * 用户未支付情况下，修改工单信息并派单
    */
   @Override
   public void updateServerInfoAndDispatch(Map<String, String> params, final ICallBackV2<TwlResponse<Boolean>> callBackV2) {
      // Same pattern, with a Boolean result.
      okRequest.request(2, ApiUrls.updateServerInfoAndDispatchUrl, params, new JsonCallback<TwlResponse<Boolean>>() {
         @Override
         public void onFailure(Exception e) {
            Logger2.errorTag(tag,"DispatchModel+updateServerInfoAndDispatch+errorinfo:"+e.getMessage());
            callBackV2.onErrorResponse(e);
         }

         @Override
         public void onResponse(TwlResponse<Boolean> response) throws IOException {
            callBackV2.onResponse(response);
         }
      });
   }

   /**
    * 派发工单
    */
   @Override
   public void dispatchWorkOrder(Map<String, String> params, final ICallBackV2<TwlResponse<Long>> callBackV2) {
      // The result parses as a Long, and the map is sent unmodified.
      okRequest.request(2, ApiUrls.dispatchAppWorkOrderUrl, params, new JsonCallback<TwlResponse<Long>>() {
         @Override
         public void onFailure(Exception e) {
            Logger2.errorTag(tag,"DispatchModel+dispatchWorkOrder+errorinfo:"+e.getMessage());
            callBackV2.onErrorResponse(e);
         }

         @Override
         public void onResponse(TwlResponse<Long> response) throws IOException {
            callBackV2.onResponse(response);
         }
      });
   }

}
