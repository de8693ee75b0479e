/*
 * Presenter for the dispatch screen: it turns group and worker lists into display names and
 * forwards employee-group, user-car, server-update and dispatch requests to a DispatchModel made
 * in the constructor. Each request uses an anonymous ICallBackV2 that sorts the outcome into view
 * methods: an exception goes to an Error method, a true ResponseUtil check goes to a Fail method,
 * and anything else goes to a Suc method. The three group queries call the same model method and
 * differ only in which view methods receive the result and what extra values come back with it.
 * Callbacks use the view and activity fields inherited from ActivityPresenter.
 */
package app.workorder.service;

import android.app.Activity;

import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.bean.EmployeeTeamRO;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.AppUserCarBean;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.Fittings;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.Server;
import com.lordera.qichechaoren_business.workorder.construction_order.contract.IDispatchContract;
import com.lordera.qichechaoren_business.workorder.construction_order.model.DispatchModel;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkGroupBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkerBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DispatchPresenter extends ActivityPresenter<IDispatchContract.View> implements IDispatchContract.Presenter {
    private IDispatchContract.Model model;

    public DispatchPresenter(Activity activity, String tag) {
        super(activity, tag);
        model = new DispatchModel(tag);
    }

    @Override
    public List<String> getEmployeeTextList(List<WorkGroupBean> list) {
        // Names are copied in list order, one per group, so index i of the result matches index i
        // of the input; a null list throws NullPointerException, and an empty one yields an empty
        // list.
        List<String> stringList = new ArrayList<String>();
        for (WorkGroupBean group : list) {
            stringList.add(group.getName());
        }
        return stringList;
    }

    @Override
    public List<String> getEmployeeChildTextList(List<WorkerBean> list) {
        // Same mapping for workers; a worker whose name is null adds a null entry.
        List<String> stringList = new ArrayList<String>();
        for (WorkerBean group : list) {
            stringList.add(group.getName());
        }
        return stringList;
    }

    @Override
    public void getEmployeeGroupByStoreId(Map<String, String> map) {
        // Plain variant: the result reaches the view with no extra context.
        model.getEmployeeGroupByStoreId(map, new ICallBackV2() {
            @Override
            public void onErrorResponse(Exception e) {
                view.getEmployeeGroupByStoreIdError();
            }

            @Override
            public void onResponse(BaseResponse response) {
                final TwlResponse<List<EmployeeTeamRO>> res = (TwlResponse<List<EmployeeTeamRO>>) response;
                // checkResponseCode receives the activity, code and message, and a true result
                // counts as failure.
                if (ResponseUtil.checkResponseCode(activity, res.getCode(), res.getMsg())) {
                    view.getEmployeeGroupByStoreIdFail();
                    return;
                }
                // A response that passes the code check but has no info is also reported as Fail,
                // so getEmployeeGroupByStoreIdSuc is only called with non-null info.
                if (res.getInfo() == null) {
                    view.getEmployeeGroupByStoreIdFail();
                    return;
                } else {
                    view.getEmployeeGroupByStoreIdSuc(res.getInfo());
                }

            }
        });
    }

    /**
     * 获取门店员工分组，结果连同服务及其位置一并回传
     */
    @Override
    public void getEmployeeGroupByStoreIdByWorkMan(Map<String, String> map, final Server server, final int position) {
        // The server and position captured here are handed back unchanged with the groups, so the
        // view can match the reply to the caller's server and position; position 3 comes back as
        // 3.
        model.getEmployeeGroupByStoreId(map, new ICallBackV2() {
            @Override
            public void onErrorResponse(Exception e) {
                view.getEmployeeGroupByStoreIdByWorkManError();
            }

            @Override
            public void onResponse(BaseResponse response) {
                final TwlResponse<List<EmployeeTeamRO>> res = (TwlResponse<List<EmployeeTeamRO>>) response;
                if (ResponseUtil.checkResponseCode(activity, res.getCode(), res.getMsg())) {
                    view.getEmployeeGroupByStoreIdByWorkManFail();
                    return;
                }
                if (res.getInfo() == null) {
                    view.getEmployeeGroupByStoreIdByWorkManFail();
                    return;
                } else {
                    view.getEmployeeGroupByStoreIdByWorkManSuc(res.getInfo(), server, position);
                }


            }
        });
    }

    /**
     * 获取门店员工分组，用于设置配件接收人
     */
    @Override
    public void getEmployeeGroupByStoreIdByReceiver(Map<String, String> map, final Fittings fittings, final int position) {
        // Success goes to getEmployeeGroupByStoreIdByReceiverSuc with the fittings and position,
        // but exceptions and failures go to the same WorkMan Error and Fail view methods that the
        // previous query uses.
        model.getEmployeeGroupByStoreId(map, new ICallBackV2() {
            @Override
            public void onErrorResponse(Exception e) {
                view.getEmployeeGroupByStoreIdByWorkManError();
            }

            @Override
            public void onResponse(BaseResponse response) {
                final TwlResponse<List<EmployeeTeamRO>> res = (TwlResponse<List<EmployeeTeamRO>>) response;
                if (ResponseUtil.checkResponseCode(activity, res.getCode(), res.getMsg())) {
                    view.getEmployeeGroupByStoreIdByWorkManFail();
                    return;
                }
                if (res.getInfo() == null) {
                    view.getEmployeeGroupByStoreIdByWorkManFail();
                    return;
                } else {
                    view.getEmployeeGroupByStoreIdByReceiverSuc(res.getInfo(), fittings, position);
                }

            }
        });

    }

    @Override
    public void queryCarListByUserId(Map<String, String> map) {
        model.queryCarListByUserId(map, new ICallBackV2() {
            @Override
            public void onErrorResponse(Exception e) {
                view.queryCarListByUserIdError();
            }

            @Override
            public void onResponse(BaseResponse response) {
                // Same code-then-null check as the group queries, so queryCarListByUserIdSuc gets
                // only a non-null list, which may still be empty.
                final TwlResponse<List<AppUserCarBean>> res = (TwlResponse<List<AppUserCarBean>>) response;
                if (ResponseUtil.checkResponseCode(activity, res.getCode(), res.getMsg())) {
                    view.queryCarListByUserIdFail();
                    return;
                }
                if (res.getInfo() == null) {
                    view.queryCarListByUserIdFail();
                    return;
                } else {
                    view.queryCarListByUserIdSuc(res.getInfo());
                }

            }
        });
    }

    @Override
    public void updateServerInfoAndDispatch(Map<String, String> map) {
        model.updateServerInfoAndDispatch(map, new ICallBackV2() {
            @Override
            public void onErrorResponse(Exception e) {
                view.updateServerInfoAndDispatchError();
            }

            @Override
            public void onResponse(BaseResponse response) {
                // Here info is a Boolean passed on without a null check, so the view must handle
                // null as well as true and false.
                final TwlResponse<Boolean> res = (TwlResponse<Boolean>) response;
                if (ResponseUtil.checkResponseCode(activity, res.getCode(), res.getMsg())) {
                    view.updateServerInfoAndDispatchFail();
                    return;
                }
                view.updateServerInfoAndDispatchSuc(res.getInfo());

            }
        });

    }

    @Override
    public void dispatchWorkOrder(Map<String, String> map) {
        model.dispatchWorkOrder(map, new ICallBackV2() {
            @Override
            public void onErrorResponse(Exception e) {
                view.dispatchWorkErro();
            }

            @Override
            public void onResponse(BaseResponse response) {
                // Raw TwlResponse: the whole response is checked with checkResponse instead of
                // checkResponseCode, and info is never read.
                TwlResponse res = (TwlResponse) response;
                if (ResponseUtil.checkResponse(activity, res)) {
                    // Failure reuses dispatchWorkErro, so the view cannot tell a transport
                    // exception from a rejected response.
                    view.dispatchWorkErro();
                    return;
                } else {
                    view.dispatchWorkSuc();
                }
            }
        });
    }
}
