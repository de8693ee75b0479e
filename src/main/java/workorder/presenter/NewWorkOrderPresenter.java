/*
 * Runs the network requests behind a work-order form and reports each outcome to the view. Each
 * public method passes its parameter map to a model request, and an anonymous ICallBackV2 maps the
 * response to one of the view's ...Suc, ...Fail or ...Error methods; a true result from the
 * ResponseUtil check counts as a failure. Most calls go through the model field built in the
 * constructor. getWordDetail and requestCarCategoryRosByVINCode each create their own model per
 * call, and getEmployeeGroupByStoreIdByWorkMan calls ModelPublic directly. Results arrive only
 * through callbacks, so requests run independently and the view must accept them in any order.
 */
package workorder.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.bean.EmployeeTeamRO;
import com.lordera.qichechaoren_business.librarypublic.model.ModelPublic;
import com.lordera.qichechaoren_business.librarypublic.net.FailHandlingCallBack;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.LoadingDialogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.workorder.bean.OilBean;
import com.lordera.qichechaoren_business.workorder.checkreport.bean.CarCategoryVinBean;
import com.lordera.qichechaoren_business.workorder.checkreport.model.BuildCarInfoModel;
import com.lordera.qichechaoren_business.workorder.compositive_order.bean.ParamRO;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.Fittings;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.ServerInfoByIdsBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.ExclusiveAdviserBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.QuickOrderBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.QuickUserCarInfoROBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.UserVipCardBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkGroupBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.contract.NewWorkOrderContract;
import com.lordera.qichechaoren_business.workorder.lorbevio.model.NewWorkOrderModel;
import com.lordera.qichechaoren_business.workorder.lorbevio.model.WorkOrderDetailModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description 开工单
 */
public class NewWorkOrderPresenter extends ActivityPresenter<NewWorkOrderContract.View> implements NewWorkOrderContract.Presenter {
    /**
     * Always a NewWorkOrderModel, set in the constructor and shared by most requests;
     * cancelRequest delegates only to this instance, while the models created inside getWordDetail
     * and requestCarCategoryRosByVINCode are not held in any field.
     */
    private NewWorkOrderContract.Model model;

    /**
     * The same tag goes to the base presenter and to the model, and later methods reuse the
     * inherited tag for the models they create per call.
     */
    public NewWorkOrderPresenter(Activity activity, String tag) {
        super(activity, tag);
        model = new NewWorkOrderModel(tag);
    }

    @Override
    public void getCardsByUid(Map<String, String> params) {
        // Three outcomes: a code that ResponseUtil flags, or a missing payload, gives
        // getCardsByUidFail; a payload gives getCardsByUidSuc; a transport exception gives
        // getCardsByUidError.
        model.getCardsByUid(params, new ICallBackV2<TwlResponse<UserVipCardBean>>() {
            @Override
            public void onResponse(TwlResponse<UserVipCardBean> response) {
                if (ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
                    view.getCardsByUidFail();
                } else {
                    // A good code with no info still counts as failure, so getCardsByUidSuc never
                    // receives null.
                    if (response.getInfo() == null) {
                        view.getCardsByUidFail();
                    } else {
                        view.getCardsByUidSuc(response.getInfo());
                    }
                }
            }

            @Override
            public void onErrorResponse(Exception exception) {
                view.getCardsByUidError();
            }
        });
    }

    @Override
    public void cancelRequest() {
        model.cancelRequest();
    }

    @Override
    public void updateWorkOrder(Map<String, String> params) {
        model.updateWorkOrder(params, new ICallBackV2<TwlResponse<Long>>() {
            @Override
            public void onResponse(TwlResponse<Long> response) {
                if (ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
                    view.updateWorkOrderFail();
                } else {
                    // Unlike getCardsByUid there is no null check here, so updateWorkOrderSuc may
                    // receive a null id when the response carries no info.
                    view.updateWorkOrderSuc(response.getInfo());
                }
            }

            @Override
            public void onErrorResponse(Exception exception) {
                view.updateWorkOrderError();
            }
        });
    }

    @Override
    public void getOilMeters(Map<String, String> params) {
        model.getOilMeters(params, new ICallBackV2<TwlResponse<List<OilBean>>>() {
            @Override
            public void onResponse(TwlResponse<List<OilBean>> response) {
                if (ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
                    view.getOilMetersFail();
                } else {
                    // The list is passed on as is and may be null or empty.
                    view.getOilMetersSuc(response.getInfo());
                }
            }

            @Override
            public void onErrorResponse(Exception exception) {
                view.getOilMetersError();
            }
        });
    }

    @Override
    public void addStoreWorkOrderFromOpenOrder(Map<String, String> params) {
        // Shares the model's addStoreWorkOrder request with addStoreWorkOrderFromGathering; only
        // the success callback differs, so the view can tell which of the two entry points a
        // result belongs to.
        model.addStoreWorkOrder(params, new ICallBackV2<TwlResponse<Long>>() {
            @Override
            public void onResponse(TwlResponse<Long> response) {
                if (ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
                    view.addStoreWorkOrderFail();
                } else {
                    view.addStoreWorkOrderFromOpenOrderSuc(response.getInfo());
                }
            }

            // A transport failure only dismisses the loading dialog; the view gets no fail or
            // error callback for this request.
            @Override
            public void onErrorResponse(Exception exception) {
                LoadingDialogUtils.dismissLoading();
            }
        });
    }

    @Override
    public void addStoreWorkOrderFromGathering(Map<String, String> params) {
        // Same request and failure handling as addStoreWorkOrderFromOpenOrder, with success
        // reported through addStoreWorkOrderFromGatheringSuc instead.
        model.addStoreWorkOrder(params, new ICallBackV2<TwlResponse<Long>>() {
            @Override
            public void onResponse(TwlResponse<Long> response) {
                if (ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
                    view.addStoreWorkOrderFail();
                } else {
                    view.addStoreWorkOrderFromGatheringSuc(response.getInfo());
                }
            }

            @Override
            public void onErrorResponse(Exception exception) {
                LoadingDialogUtils.dismissLoading();
            }
        });
    }

    /**
     * Calls ModelPublic.getEmployeeTeamByStoreId directly rather than a method of the model
     * interface, and keeps the returned request in the model's okRequest field; the cast holds
     * because the constructor always assigns a NewWorkOrderModel. The inherited tag is passed as
     * the last argument.
     */
    @Override
    public void getEmployeeGroupByStoreIdByWorkMan(Map<String, String> params) {
        ((NewWorkOrderModel) model).okRequest = ModelPublic.getEmployeeTeamByStoreId(params, new ICallBackV2<TwlResponse<List<EmployeeTeamRO>>>() {
            @Override
            public void onResponse(TwlResponse<List<EmployeeTeamRO>> response) {
                if (ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
                    view.getEmployeeGroupByStoreIdByWorkManFail();
                } else {
                    // A good code with null info is reported as failure, so the success callback
                    // never sees null.
                    if (response.getInfo() != null) {
                        view.getEmployeeGroupByStoreIdByWorkManSuc(response.getInfo());
                    } else {
                        view.getEmployeeGroupByStoreIdByWorkManFail();
                    }
                }
            }

            @Override
            public void onErrorResponse(Exception exception) {
                view.getEmployeeGroupByStoreIdByWorkManError();
            }
        }, tag);
    }

    @Override
    public void getEmployeeGroupByStoreId(Map<String, String> params) {
        // Same three-way mapping as getCardsByUid, but for the WorkGroupBean lists from the model
        // rather than the EmployeeTeamRO lists of the method above.
        model.getEmployeeGroupByStoreId(params, new ICallBackV2<TwlResponse<List<WorkGroupBean>>>() {
            @Override
            public void onResponse(TwlResponse<List<WorkGroupBean>> response) {
                if (ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
                    view.getEmployeeGroupByStoreIdFail();
                } else {
                    if (response.getInfo() == null) {
                        view.getEmployeeGroupByStoreIdFail();
                    } else {
                        view.getEmployeeGroupByStoreIdSuc(response.getInfo());
                    }
                }
            }

            @Override
            public void onErrorResponse(Exception exception) {
                view.getEmployeeGroupByStoreIdError();
            }
        });
    }

    @Override
    public void bindInspectionWorkOrder(Map<String, String> params) {
        // The inner callback is wrapped in FailHandlingCallBack together with the view; its
        // onResponse hands the whole response, code and info included, to
        // bindInspectionWorkOrderSuc, and its error branch does nothing.
        model.bindInspectionWorkOrder(params, new FailHandlingCallBack(new ICallBackV2<TwlResponse<Long>>() {
            @Override
            public void onResponse(TwlResponse<Long> response) {
                view.bindInspectionWorkOrderSuc(response);
            }

            @Override
            public void onErrorResponse(Exception exception) {

            }
        }, view));
    }

    @Override
    public void getServerInfoByIds(Map<String, String> params) {
        model.getServerInfoByIds(params, new ICallBackV2<TwlResponse<List<ServerInfoByIdsBean>>>() {
            @Override
            public void onResponse(TwlResponse<List<ServerInfoByIdsBean>> response) {
                // checkResponse takes the whole response here rather than code and message; a
                // flagged response, a null payload and a transport exception all end in
                // getServerInfoByIdsFail, as this request has no separate error callback.
                if (!ResponseUtil.checkResponse(activity, response)
                        && response.getInfo() != null) {
                    view.getServerInfoByIdsSuc(response.getInfo());
                } else {
                    view.getServerInfoByIdsFail();
                }
            }

            @Override
            public void onErrorResponse(Exception exception) {
                view.getServerInfoByIdsFail();
            }
        });
    }

    @Override
    public void requestCarCategoryRosByVINCode(String vinCode) {
        // A null or empty VIN sends no request and calls nothing on the view.
        if (!TextUtils.isEmpty(vinCode)) {
            Map<String, String> params = new HashMap<>();
            params.put("vinCode", vinCode);
            // A new BuildCarInfoModel is made for each call with the inherited tag and is not
            // stored in any field.
            new BuildCarInfoModel(tag).getCarCategoryRosByVINCode(params, new ICallBackV2<TwlResponse<List<CarCategoryVinBean>>>() {
                @Override
                public void onResponse(TwlResponse<List<CarCategoryVinBean>> response) {
                    // Checked against the view's context with type 0; only an accepted response
                    // reaches the view, passed whole, while rejected responses and transport
                    // errors are dropped silently.
                    if (!ResponseUtil.checkResponseWithType(view.getmContext(), response, 0)) {
                        view.getCarCategoryRosByVINCodeSuc(response);
                    }
                }

                @Override
                public void onErrorResponse(Exception exception) {
                }
            });
        }
    }

    @Override
    public void queryClientList(Map<String, String> params) {
        // queryClientList and queryMaintainTypeList send the same queryParamList request; which
        // list comes back depends only on the params the caller supplies, and the two differ only
        // in the view callbacks they drive.
        model.queryParamList(params, new ICallBackV2<TwlResponse<List<ParamRO>>>() {
            @Override
            public void onResponse(TwlResponse<List<ParamRO>> response) {
                if (!ResponseUtil.checkResponse(activity, response)
                        && response.getInfo() != null) {
                    view.queryClientListSuc(response.getInfo());
                } else {
                    view.queryClientListFail();
                }
            }

            @Override
            public void onErrorResponse(Exception exception) {
                view.queryClientListFail();
            }
        });
    }

    @Override
    public void queryMaintainTypeList(Map<String, String> params) {
        model.queryParamList(params, new ICallBackV2<TwlResponse<List<ParamRO>>>() {
            @Override
            public void onResponse(TwlResponse<List<ParamRO>> response) {
                if (!ResponseUtil.checkResponse(activity, response)
                        && response.getInfo() != null) {
                    view.queryMaintainTypeListSuc(response.getInfo());
                } else {
                    view.queryMaintainTypeListFail();
                }
            }

            @Override
            public void onErrorResponse(Exception exception) {
                view.queryMaintainTypeListFail();
            }
        });
    }

    @Override
    public void querySafeCompanyList(Map<String, String> params) {
        // Same success-or-fail mapping as the other parameter lists, but through the model's own
        // querySafeCompanyList request.
        model.querySafeCompanyList(params, new ICallBackV2<TwlResponse<List<ParamRO>>>() {
            @Override
            public void onResponse(TwlResponse<List<ParamRO>> response) {
                if (!ResponseUtil.checkResponse(activity, response)
                        && response.getInfo() != null) {
                    view.querySafeCompanyListSuc(response.getInfo());
                } else {
                    view.querySafeCompanyListFail();
                }
            }

            @Override
            public void onErrorResponse(Exception exception) {
                view.querySafeCompanyListFail();
            }
        });
    }

    @Override
    public void getItemsFinishInspection(Map<String, String> params) {
        // Fail covers flagged responses, missing payloads and transport exceptions alike.
        model.getItemsFinishInspection(params, new ICallBackV2<TwlResponse<List<Fittings>>>() {
            @Override
            public void onResponse(TwlResponse<List<Fittings>> response) {
                if (!ResponseUtil.checkResponse(activity, response)
                        && response.getInfo() != null) {
                    view.getItemsFinishInspectionSuc(response.getInfo());
                } else {
                    view.getItemsFinishInspectionFail();
                }
            }

            @Override
            public void onErrorResponse(Exception exception) {
                view.getItemsFinishInspectionFail();
            }
        });
    }

    @Override
    public void getWordDetail(Map<String, String> params) {
        // This local model shadows the field: a WorkOrderDetailModel is made per call with the
        // inherited tag, so inside this method model never means the shared NewWorkOrderModel.
        WorkOrderDetailModel model = new WorkOrderDetailModel(tag);
        model.getWordDetail(params, new ICallBackV2<TwlResponse<QuickOrderBean>>() {
            @Override
            public void onResponse(TwlResponse<QuickOrderBean> response) {
                // Uses the code-and-message check; failure and error are reported through the
                // isNeedCancelAfterVerification callbacks rather than callbacks named after this
                // request.
                if (!ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())
                        && response.getInfo() != null) {
                    view.setWordDetail(response.getInfo());
                } else {
                    view.isNeedCancelAfterVerificationFail();
                }
            }

            @Override
            public void onErrorResponse(Exception exception) {
                view.isNeedCancelAfterVerificationError();
            }
        });
    }

    /**
     * 快速查询用户车辆信息
     */
    @Override
    public void quickQueryUserCarInfo(Map<String, String> params) {
        model.quickQueryUserCarInfo(params, new ICallBackV2<TwlResponse<QuickUserCarInfoROBean>>() {
            @Override
            public void onResponse(TwlResponse<QuickUserCarInfoROBean> response) {
                // A payload is required for success; everything else, including a transport
                // exception, goes to quickQueryUserCarInfoFail.
                if (!ResponseUtil.checkResponse(activity, response)
                        && response.getInfo() != null) {
                    view.quickQueryUserCarInfoSuc(response.getInfo());
                } else {
                    view.quickQueryUserCarInfoFail();
                }
            }

            @Override
            public void onErrorResponse(Exception exception) {
                view.quickQueryUserCarInfoFail();
            }
        });
    }

    @Override
    public void exclusiveAdviser(Map<String, String> params) {
        model.exclusiveAdviser(params, new ICallBackV2<TwlResponse<ExclusiveAdviserBean>>() {
            @Override
            public void onResponse(TwlResponse<ExclusiveAdviserBean> response) {
                // Every outcome ends in exclusiveAdviserSuc: a flagged response or an exception
                // passes null, and a good response passes its info, which may itself be null, so
                // the view has to treat null as no result.
                if (ResponseUtil.checkResponse(activity, response)) {
                    view.exclusiveAdviserSuc(null);
                } else {
                    view.exclusiveAdviserSuc(response.getInfo());
                }
            }

            @Override
            public void onErrorResponse(Exception exception) {
                view.exclusiveAdviserSuc(null);
            }
        });
    }
}
