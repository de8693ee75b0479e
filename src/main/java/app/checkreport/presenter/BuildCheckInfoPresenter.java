/*
 * Drives the screen that creates and edits an inspection order. It binds the order to a work
 * order, deploys it, batch-saves items, loads and updates its data, and loads the store's employee
 * groups and the items not yet set. Alongside the requests it offers three helpers over the
 * screen's lists: joining the ids of selected workers, syncing group members' select flags with an
 * earlier selection, and gathering the items and sub-items not yet inspected. The helpers keep no
 * state of their own, but refreshSelectStatus changes the beans it is given in place.
 */
package app.checkreport.presenter;

import com.lordera.qichechaoren_business.librarypublic.base.BasePresenter;
import com.lordera.qichechaoren_business.librarypublic.net.FailHandlingCallBack;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.workorder.checkreport.bean.CheckInfoBean;
import com.lordera.qichechaoren_business.workorder.checkreport.bean.InspectionDoFlatResultCategoryROBean;
import com.lordera.qichechaoren_business.workorder.checkreport.bean.InspectionSubItemBean;
import com.lordera.qichechaoren_business.workorder.checkreport.contract.BuildCheckInfoContract;
import com.lordera.qichechaoren_business.workorder.checkreport.model.BuildCheckInfoModel;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkGroupBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkerBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 添加检车单及车辆信息相关接口的方法管理类
 *
 */

public class BuildCheckInfoPresenter extends BasePresenter<BuildCheckInfoContract.View, BuildCheckInfoContract.Model> implements BuildCheckInfoContract.Presenter {

    public BuildCheckInfoPresenter(BuildCheckInfoContract.View view) {
        super(view);
        model = new BuildCheckInfoModel(view.getViewTag());
    }


    @Override
    public void bindInspectionWorkOrder(Map<String, String> params, int loadingStatus) {
        // Every request in this class wraps its callback in FailHandlingCallBack with the view and
        // loadingStatus, and forwards the response unchanged. The inner error handlers are empty,
        // except getCheckInfoData's, which reports the error to the view.
        model.bindInspectionWorkOrder(params, new FailHandlingCallBack(new ICallBackV2() {

            @Override
            public void onErrorResponse(Exception e) {}

            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse<Long>) response);
            }

            public void handleResponse(TwlResponse<Long> twlResponse) {
                view.bindInspectionWorkOrderSuc(twlResponse);
            }
        }, view, loadingStatus));
    }

    @Override
    public void deployInspection(Map<String, String> params, int loadingStatus) {
        model.deployInspection(params, new FailHandlingCallBack(new ICallBackV2() {

            @Override
            public void onErrorResponse(Exception e) {}

            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse<Long>) response);
            }

            public void handleResponse(TwlResponse<Long> twlResponse) {
                view.deployInspectionSuc(twlResponse);
            }
        }, view, loadingStatus));

    }

    @Override
    public void autobatchSaveItem(Map<String, String> params, int loadingStatus) {
        model.autobatchSaveItem(params, new FailHandlingCallBack(new ICallBackV2() {
            @Override
            public void onErrorResponse(Exception e) {}

            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse<Long>) response);
            }

            public void handleResponse(TwlResponse<Long> twlResponse) {
                view.autobatchSaveItemSuc(twlResponse);
            }
        }, view, loadingStatus));
    }

    @Override
    public void getCheckInfoData(Map<String, String> params, int loadingStatus) {
        model.getCheckInfoData(params, new FailHandlingCallBack(new ICallBackV2() {

            @Override
            public void onErrorResponse(Exception e) {
                view.getCheckInfoDataFail();
            }

            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse<CheckInfoBean>) response);
            }

            public void handleResponse(TwlResponse<CheckInfoBean> twlResponse) {
                view.getCheckInfoDataSuc(twlResponse);
            }
        }, view, loadingStatus));
    }

    @Override
    public void updateInspection(Map<String, String> params, int loadingStatus) {
        model.updateInspection(params, new FailHandlingCallBack(new ICallBackV2() {

            @Override
            public void onErrorResponse(Exception e) {}

            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse<Long>) response);
            }

            public void handleResponse(TwlResponse<Long> twlResponse) {
                view.updateInspectionSuc(twlResponse);
            }
        }, view, loadingStatus));
    }

    /**
     * Joins the ids of the selected workers with commas, in list order and with no trailing comma.
     * For example, workers 5 (selected), 7 (not selected) and 9 (selected) give "5,9". An empty
     * list, or a list with no selected worker, gives an empty builder.
     */
    @Override
    public StringBuilder getIdString(ArrayList<WorkerBean> lastSelectWorker) {
        StringBuilder buffer = new StringBuilder();
        for (WorkerBean worker : lastSelectWorker) {
            if (worker.isSelect()) {
                // A comma goes in only once the builder already holds an id, so none comes before
                // the first id.
                if (buffer.length() > 0) {
                    buffer.append(",");
                }
                buffer.append(String.valueOf(worker.getId()));
            }

        }
        return buffer;

    }

    @Override
    public void getEmployeeGroupByStoreId(Map<String, String> params, int loadingStatus) {
        model.getEmployeeGroupByStoreId(params, new FailHandlingCallBack(new ICallBackV2() {

            @Override
            public void onErrorResponse(Exception e) {}

            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse<List<WorkGroupBean>>) response);
            }

            public void handleResponse(TwlResponse<List<WorkGroupBean>> twlResponse) {
                view.getEmployeeGroupByStoreIdSuc(twlResponse);
            }
        }, view, loadingStatus));
    }

    @Override
    public void getUnbatchSetWellList(Map<String, String> params, int loadingStatus) {
        model.getUnbatchSetWellList(params, new FailHandlingCallBack(new ICallBackV2() {
            @Override
            public void onErrorResponse(Exception e) {}

            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse<List<InspectionSubItemBean>>) response);
            }

            public void handleResponse(TwlResponse<List<InspectionSubItemBean>> twlResponse) {
                view.getUnbatchSetWellListSuc(twlResponse);
            }
        }, view, loadingStatus));
    }

    @Override
    public void refreshSelectStatus(ArrayList<WorkerBean> lastSelectWorker, ArrayList<WorkGroupBean> groupDataList) {
        for (WorkGroupBean workGroupBean : groupDataList) {
            List<WorkerBean> memberDataList = workGroupBean.getWorkList();
            for (WorkerBean worker : memberDataList) {
                // Resetting before the search matters: with an empty lastSelectWorker the inner
                // loop never runs, and this line alone clears an earlier selection.
                worker.setSelect(false);
                for (WorkerBean workerBean : lastSelectWorker) {
                    if (worker.getId() == workerBean.getId()) {
                        worker.setSelect(true);
                        // Stopping at the first match is what keeps the flag true; without the
                        // break, a later non-matching worker would run the else branch and set it
                        // back to false.
                        break;
                    } else {
                        worker.setSelect(false);
                    }
                }
            }
        }
    }

    @Override
    public List<InspectionSubItemBean> getUncheckList(List<InspectionDoFlatResultCategoryROBean> categorys) {
        List<InspectionSubItemBean> strings = new ArrayList<>();
        for (InspectionDoFlatResultCategoryROBean category : categorys) {
            List<InspectionDoFlatResultCategoryROBean.ItemROListBean> itemROList = category.getItemROList();
            for (InspectionDoFlatResultCategoryROBean.ItemROListBean itemROListBean : itemROList) {
                // 0 表示未检查
                if (itemROListBean.getIsInspectioned() == 0) {
                    InspectionSubItemBean inspectionSubItemBean = new InspectionSubItemBean();
                    inspectionSubItemBean.setItemName(itemROListBean.getItemName());
                    // A fresh list for each item, so no two entries share a sub-item list.
                    List<InspectionSubItemBean.InspectionSubItemROListBean> subItemROList = new ArrayList<>();
                    for (InspectionDoFlatResultCategoryROBean.ItemROListBean.SubItemROListBean subItemROListBean : itemROListBean.getSubItemROList()) {
                        if (subItemROListBean.getIsInspectioned() == 0) {
                            InspectionSubItemBean.InspectionSubItemROListBean subNewBean = new InspectionSubItemBean.InspectionSubItemROListBean();
                            subNewBean.setSubItemName(subItemROListBean.getSubItemName());
                            subItemROList.add(subNewBean);
                        }
                    }
                    inspectionSubItemBean.setInspectionSubItemROList(subItemROList);
                    strings.add(inspectionSubItemBean);
                }
            }
        }
        return strings;
    }


}
