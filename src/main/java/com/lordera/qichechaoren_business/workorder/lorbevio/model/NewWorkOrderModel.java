/*
 * Serves the work-order page with one server call per method: creating, updating and charging the
 * order, binding an inspection to it, and loading the data the form needs, such as oil levels,
 * cards, work groups, service info, parameter lists, materials, quick user-car info and the
 * exclusive adviser. Every method sends its map through the inherited okRequest and hands the
 * parsed TwlResponse to the callback unchanged; a transport failure is logged under the tag and
 * passed to onErrorResponse. Only getCardsByUid reads its input, choosing the endpoint from a
 * workOrderType entry and removing that entry before sending. The class declares no fields, so it
 * imposes no call order itself.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.model;

import app.config.ApiUrls;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.net.FailHandlingCallBack;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.workorder.bean.OilBean;
import com.lordera.qichechaoren_business.workorder.compositive_order.bean.ParamRO;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.Fittings;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.ServerInfoByIdsBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.ExclusiveAdviserBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.QuickUserCarInfoROBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.UserVipCardBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkGroupBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.contract.NewWorkOrderContract;
import cytarix.InspectionUrls;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * 新增工单页面
 * ModelImpl
 */

public class NewWorkOrderModel extends BaseRequestModel implements NewWorkOrderContract.Model {
    /**
     * Passes the tag to BaseRequestModel; it labels every failure log in this class.
     */
    public NewWorkOrderModel(String tag) {
        super(tag);
    }

    /**
     * 创建工单
     *
     * @param param       创建工单所需参数
     * @param iCallBackV2
     */
    @Override
    public void addStoreWorkOrder(Map<String, String> param, final ICallBackV2<TwlResponse<Long>> iCallBackV2) {
        // Creation reports a TwlResponse<Long>; its value is passed to the callback without being
        // read here.
        okRequest.request(2, ApiUrls.addStoreWorkOrderUrl, param, new JsonCallback<TwlResponse<Long>>() {
            @Override
            public void onFailure(Exception e) {
                // Failure path: the message is logged under the tag together with the method name,
                // then the exception itself goes to onErrorResponse so the page can react to it.
                Logger2.errorTag(tag, "NewWorkOrderModel+addStoreWorkOrder+errorinfo:" + e.getMessage());
                iCallBackV2.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<Long> response) throws IOException {
                // No status check here; a TwlResponse reporting a server-side failure still
                // arrives through onResponse.
                iCallBackV2.onResponse(response);
            }
        });
    }

    /**
     * 更新工单
     *
     * @param param
     * @param iCallBackV2
     */
    @Override
    public void updateWorkOrder(Map<String, String> param, final ICallBackV2<TwlResponse<Long>> iCallBackV2) {
        // Update shares the create call's shape and its Long response type; only the endpoint
        // differs.
        okRequest.request(2, ApiUrls.updateWorkOrderUrl, param, new JsonCallback<TwlResponse<Long>>() {
            @Override
            public void onFailure(Exception e) {
                Logger2.errorTag(tag, "NewWorkOrderModel+updateWorkOrder+errorinfo:" + e.getMessage());
                iCallBackV2.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<Long> response) throws IOException {
                iCallBackV2.onResponse(response);
            }
        });
    }

    /**
     * 获取油量信息
     *
     * @param param
     * @param iCallBackV2
     */
    @Override
    public void getOilMeters(Map<String, String> param, final ICallBackV2<TwlResponse<List<OilBean>>> iCallBackV2) {
        // Fetches a List<OilBean> from ApiUrls.oilMetersUrl; an empty list is passed on as is.
        okRequest.request(2, ApiUrls.oilMetersUrl, param, new JsonCallback<TwlResponse<List<OilBean>>>() {
            @Override
            public void onFailure(Exception e) {
                Logger2.errorTag(tag, "NewWorkOrderModel+getOilMeters+errorinfo:" + e.getMessage());
                iCallBackV2.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<List<OilBean>> response) throws IOException {
                iCallBackV2.onResponse(response);
            }
        });
    }

    /**
     * 工单收费
     *
     * @param param
     * @param iCallBackV2
     */
    @Override
    public void chargeWorkOrder(Map<String, String> param, final ICallBackV2<TwlResponse<Integer>> iCallBackV2) {
        // Charging reports an Integer result that is relayed without interpretation.
        okRequest.request(2, ApiUrls.chargeWorkOrderUrl, param, new JsonCallback<TwlResponse<Integer>>() {
            @Override
            public void onFailure(Exception e) {
                Logger2.errorTag(tag, "NewWorkOrderModel+getOilMeters+errorinfo:" + e.getMessage());
                iCallBackV2.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<Integer> response) throws IOException {
                iCallBackV2.onResponse(response);
            }
        });
    }

    /**
     * 查找用户拥有的卡券
     *
     * @param param
     * @param iCallBackV2
     */
    @Override
    public void getCardsByUid(Map<String, String> param, final ICallBackV2<TwlResponse<UserVipCardBean>> iCallBackV2) {
        // Endpoint choice: the default is allCardsByUserAndStoreUrl, and only a workOrderType
        // entry equal to 1 switches to the card-type endpoint. For example, {workOrderType=1, ...}
        // goes to allCardsByUserIdAndStoreIdAndCardTypeUrl, {workOrderType=2, ...} stays on the
        // default, and a map without the key is sent unchanged to the default.
        String url = ApiUrls.allCardsByUserAndStoreUrl;
        // A non-numeric workOrderType makes Integer.valueOf throw NumberFormatException here,
        // before any request is made and without reaching the callback.
        if (param.get("workOrderType") != null) {
            // Integer.valueOf returns a boxed Integer, which is unboxed for the == 1 comparison,
            // so this compares values and not references.
            url = Integer.valueOf(param.get("workOrderType")) == 1 ?
                    ApiUrls.allCardsByUserIdAndStoreIdAndCardTypeUrl : url;
            // The key is removed from the caller's own map so it is not sent to the server;
            // reusing the same map for a second call therefore falls back to the default endpoint.
            param.remove("workOrderType");
        }
        // The request itself matches the other calls; only url and the trimmed map vary.
        okRequest.request(2, url, param, new JsonCallback<TwlResponse<UserVipCardBean>>() {
            @Override
            public void onFailure(Exception e) {
                Logger2.errorTag(tag, "NewWorkOrderModel+getCardsByUid+errorinfo:" + e.getMessage());
                iCallBackV2.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<UserVipCardBean> response) throws IOException {
                iCallBackV2.onResponse(response);
            }
        });
    }

    /**
     * 获取工作组列表
     *
     * @param param
     * @param iCallBackV2
     */
    @Override
    public void getEmployeeGroupByStoreId(Map<String, String> param,
                                          final ICallBackV2<TwlResponse<List<WorkGroupBean>>> iCallBackV2) {
        // Loads the work groups as a List<WorkGroupBean>, sending the caller's map as is.
        okRequest.request(2, ApiUrls.employeeGroupUrl, param, new JsonCallback<TwlResponse<List<WorkGroupBean>>>() {
            @Override
            public void onFailure(Exception e) {
                Logger2.errorTag(tag, "NewWorkOrderModel+getEmployeeGroupByStoreId+errorinfo:" + e.getMessage());
                iCallBackV2.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<List<WorkGroupBean>> response) throws IOException {
                iCallBackV2.onResponse(response);
            }
        });
    }

    /**
     * 绑定检测单与工单
     *
     * @param param
     * @param iCallBackV2
     */
    @Override
    public void bindInspectionWorkOrder(Map<String, String> param, final FailHandlingCallBack iCallBackV2) {
        // Unlike the other calls, the endpoint comes from InspectionUrls and the callback is a
        // FailHandlingCallBack; the body is parsed as TwlResponse<Long> and forwarded to it.
        okRequest.request(2, InspectionUrls.bindInspectionWorkOrderUrl, param,
                new JsonCallback<TwlResponse<Long>>() {
                    @Override
                    public void onFailure(Exception e) {
                        Logger2.errorTag(tag, "NewWorkOrderModel+bindInspectionWorkOrder+errorinfo:" + e.getMessage());
                        iCallBackV2.onErrorResponse(e);
                    }

                    @Override
                    public void onResponse(TwlResponse<Long> response) throws IOException {
                        // FailHandlingCallBack receives success and failure through the same two
                        // method names that ICallBackV2 uses elsewhere in this class.
                        iCallBackV2.onResponse(response);
                    }
                });
    }

    /**
     * 按 ID 获取服务信息
     *
     * @param param
     * @param iCallBackV2
     */
    @Override
    public void getServerInfoByIds(Map<String, String> param,
                                   final ICallBackV2<TwlResponse<List<ServerInfoByIdsBean>>>
                                           iCallBackV2) {
        // The ids are whatever the caller put into the map; the result is a
        // List<ServerInfoByIdsBean>, relayed unchanged.
        okRequest.request(2, ApiUrls.serverInfoByIdsUrl, param, new JsonCallback<TwlResponse<List<ServerInfoByIdsBean>>>() {
            @Override
            public void onFailure(Exception e) {
                Logger2.errorTag(tag, "NewWorkOrderModel+getServerInfoByIds+errorinfo:" + e.getMessage());
                iCallBackV2.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<List<ServerInfoByIdsBean>> response) throws IOException {
                iCallBackV2.onResponse(response);
            }
        });
    }

    /**
     * 查询参数列表
     *
     * @param param
     * @param iCallBackV2
     */
    @Override
    public void queryParamList(Map<String, String> param,
                               final ICallBackV2<TwlResponse<List<ParamRO>>> iCallBackV2) {
        // queryParamList and querySafeCompanyList both return List<ParamRO> and differ only by
        // endpoint; the safe-company list comes from storeAllParamByTypeAltUrl.
        okRequest.request(2, ApiUrls.queryParamListUrl, param, new JsonCallback<TwlResponse<List<ParamRO>>>() {
            @Override
            public void onFailure(Exception e) {
                Logger2.errorTag(tag, "NewWorkOrderModel+queryParamList+errorinfo:" + e.getMessage());
                iCallBackV2.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<List<ParamRO>> response) throws IOException {
                iCallBackV2.onResponse(response);
            }
        });
    }

    /**
     * 安全公司选取列表
     *
     * @param param
     * @param iCallBackV2
     */
    @Override
    public void querySafeCompanyList(Map<String, String> param,
                                     final ICallBackV2<TwlResponse<List<ParamRO>>> iCallBackV2) {
        okRequest.request(2, ApiUrls.storeAllParamByTypeAltUrl, param, new JsonCallback<TwlResponse<List<ParamRO>>>() {
            @Override
            public void onFailure(Exception e) {
                Logger2.errorTag(tag, "NewWorkOrderModel+querySafeCompanyList+errorinfo:" + e.getMessage());
                iCallBackV2.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<List<ParamRO>> response) throws IOException {
                iCallBackV2.onResponse(response);
            }
        });
    }

    /**
     * 获取待选择的物料
     *
     * @param param
     * @param iCallBackV2
     */
    @Override
    public void getItemsFinishInspection(Map<String, String> param,
                                         final ICallBackV2<TwlResponse<List<Fittings>>> iCallBackV2) {
        // Yields the selectable materials as a List<Fittings> from
        // ApiUrls.itemsFinishInspectionUrl.
        okRequest.request(2, ApiUrls.itemsFinishInspectionUrl, param, new JsonCallback<TwlResponse<List<Fittings>>>() {
            @Override
            public void onFailure(Exception e) {
                Logger2.errorTag(tag, "NewWorkOrderModel+getItemsFinishInspection+errorinfo:" + e.getMessage());
                iCallBackV2.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<List<Fittings>> response) throws IOException {
                // Before handing the response on, the whole parsed response is serialized with
                // GsonUtils and written to the error log; quickQueryUserCarInfo and
                // exclusiveAdviser do the same.
                Logger2.error("listTwlResponse = " + GsonUtils.toJson(response));
                iCallBackV2.onResponse(response);
            }
        });
    }

    /**
     * 修改工单，快速获取用户车辆等信息
     *
     * @param param
     * @param iCallBackV2
     */
    @Override
    public void quickQueryUserCarInfo(Map<String, String> param,
                                      final ICallBackV2<TwlResponse<QuickUserCarInfoROBean>> iCallBackV2) {
        // Fetches user, car and related data as one QuickUserCarInfoROBean for editing an order.
        okRequest.request(2, ApiUrls.quickQueryUserCarInfoUrl, param, new JsonCallback<TwlResponse<QuickUserCarInfoROBean>>() {
            @Override
            public void onFailure(Exception e) {
                Logger2.errorTag(tag, "NewWorkOrderModel+quickQueryUserCarInfo+errorinfo:" + e.getMessage());
                iCallBackV2.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<QuickUserCarInfoROBean> response) throws IOException {
                Logger2.error("listTwlResponse = " + GsonUtils.toJson(response));
                iCallBackV2.onResponse(response);
            }
        });
    }

    /**
     * 买单专属客户经理
     *
     * @param param
     * @param iCallBackV2
     */
    @Override
    public void exclusiveAdviser(Map<String, String> param, final ICallBackV2<TwlResponse<ExclusiveAdviserBean>> iCallBackV2) {
        // Fetches the customer's exclusive adviser as an ExclusiveAdviserBean from
        // adviterByUserIdUrl.
        okRequest.request(2, ApiUrls.adviterByUserIdUrl, param, new JsonCallback<TwlResponse<ExclusiveAdviserBean>>() {
            @Override
            public void onFailure(Exception e) {
                Logger2.errorTag(tag, "NewWorkOrderModel+exclusiveAdviser+errorinfo:" + e.getMessage());
                iCallBackV2.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<ExclusiveAdviserBean> response) throws IOException {
                Logger2.error("listTwlResponse = " + GsonUtils.toJson(response));
                iCallBackV2.onResponse(response);
            }
        });
    }

}
