package contract;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.workorder.bean.OilBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.UserVipCardBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkGroupBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkerBean;

import java.util.List;
import java.util.Map;

/**
 * The old quick-order edit screen (QuickOrderEditActivity, deprecated): loads the store's work
 * groups for the worker picker and names the groups and workers for its wheels.
 */
public interface OrderContract {

    interface OrderView extends BaseView {
        void onShowLoading();

        void onHideLoading();

        void onWorkGroupsLoaded(List<WorkGroupBean> list);

        void onOilsLoaded(List<OilBean> oils);

        void onVipCardLoaded(UserVipCardBean bean);

        void onConsultantChanged(Long userId);

        void onWorkmanChanged(Long userId);

        void onStatusChanged(Integer status);

        void onRefreshDone();

        void onShowError();

        void onLoadStart();

        void onCarIdChanged(Long carId);

        void onMemberIdLoaded(Long memberId);

        void onDataChanged();

        void onLoadFinish();

        void onLoadError();

        void onNetworkError();

        void onEmpty();

        void onRetry();

        void onSubmitSuccess();

        void onCancel();

        void onWorkerPickCancel();

        void onWorkerPickConfirm();

        void setData(List<WorkGroupBean> materialList);

        /**
         * The work groups (with their workers) to pick from.
         */
        void onWorkGroupsChanged(List<WorkGroupBean> groups);
    }

    interface OrderPresenter {
        void attachView(OrderView view);

        /**
         * Loads the store's work groups; the result goes to onWorkGroupsLoaded and
         * onWorkGroupsChanged.
         */
        void loadWorkGroups(Map<String, String> params);

        /**
         * The names of the groups, in list order.
         */
        List<String> getGroupNames(List<WorkGroupBean> groups);

        /**
         * The names of the workers, in list order.
         */
        List<String> getWorkerNames(List<WorkerBean> workers);
    }
}
