/*
 * Loads a store's work groups through NewWorkOrderModel and hands them to an attached view, and
 * turns group and worker lists into name lists for the pickers. attachView must come before
 * loadWorkGroups: with no view the loading indicator is not shown and the callback drops its
 * result. A response ends in one of three ways: an error (onShowError), a list that is never null,
 * or a transport failure (onNetworkError). Each of these paths first hides the loading indicator.
 */
package presenter;

import android.app.Activity;

import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkGroupBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkerBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.model.NewWorkOrderModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import contract.OrderContract;

/**
 * Presenter of the old quick-order edit screen: loads the store's work groups
 * ({@link NewWorkOrderModel#getEmployeeGroupByStoreId}) and names groups and workers for the
 * picker wheels.
 */
public class OrderPresenterImpl implements OrderContract.OrderPresenter {

    private final Activity activity;
    private final NewWorkOrderModel model;
    /**
     * Null until attachView; each callback checks it, so a result that arrives with no view is
     * dropped.
     */
    private OrderContract.OrderView view;

    public OrderPresenterImpl(Activity activity, String tag) {
        this.activity = activity;
        // The tag is given to the model that sends the group request.
        this.model = new NewWorkOrderModel(tag);
    }

    @Override
    public void attachView(OrderContract.OrderView view) {
        this.view = view;
    }

    @Override
    public void loadWorkGroups(Map<String, String> params) {
        if (view != null) {
            view.onShowLoading();
        }
        model.getEmployeeGroupByStoreId(params, new ICallBackV2<TwlResponse<List<WorkGroupBean>>>() {
            @Override
            public void onResponse(TwlResponse<List<WorkGroupBean>> response) {
                if (view == null) {
                    return;
                }
                view.onHideLoading();
                // A null response, or a true result from checkResponseCode, counts as a failure
                // and stops here.
                if (response == null
                        || ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
                    view.onShowError();
                    return;
                }
                // A missing list becomes an empty one, so the view never receives null.
                List<WorkGroupBean> groups = response.getInfo() != null
                        ? response.getInfo() : new ArrayList<WorkGroupBean>();
                // Both view callbacks receive the same list instance.
                view.onWorkGroupsLoaded(groups);
                view.onWorkGroupsChanged(groups);
            }

            @Override
            public void onErrorResponse(Exception e) {
                if (view != null) {
                    view.onHideLoading();
                    view.onNetworkError();
                }
            }
        });
    }

    @Override
    public List<String> getGroupNames(List<WorkGroupBean> groups) {
        // Names keep the input order, and null input gives an empty list. For example, groups
        // named "A" and "B" give ["A", "B"].
        List<String> names = new ArrayList<>();
        if (groups != null) {
            for (WorkGroupBean group : groups) {
                names.add(group.getGroupName());
            }
        }
        return names;
    }

    @Override
    public List<String> getWorkerNames(List<WorkerBean> workers) {
        List<String> names = new ArrayList<>();
        if (workers != null) {
            for (WorkerBean worker : workers) {
                names.add(worker.getName());
            }
        }
        return names;
    }
}
