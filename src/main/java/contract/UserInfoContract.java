package contract;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.StoreCarOwnerTraceBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.UserVipCardBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WaitServiceDataBean;

import java.util.List;
import java.util.Map;

/**
 * Customer-info screen (WorkOrderUserInfoActivity): the car owner's detail, visit count, member
 * cards, tags, orders waiting for service and consumption records. Each query ends in exactly one
 * of its Success, Fail (rejected by the server) or Error (request failed) callbacks.
 */
public interface UserInfoContract {

    interface UserInfoView extends BaseView {
        void onUserDetailSuccess();

        void onUserDetailFail();

        void onUserDetailError();

        void onVisitCountSuccess(Integer visitTime);

        void onVisitCountFail();

        void onVisitCountError();

        void onMemberCardsSuccess(UserVipCardBean userVipCardBean);

        void onMemberCardsFail();

        void onMemberCardsError();

        /**
         * Called only with a non-empty list.
         */
        void onWaitServiceSuccess(List<WaitServiceDataBean.ResultListBean> resultList);

        void onWaitServiceFail();

        void onWaitServiceError();

        /**
         * First page of consumption records; called only with a non-empty list.
         */
        void onConsumeRecordsSuccess(List<WaitServiceDataBean.ResultListBean> resultList);

        void onConsumeRecordsFail();

        void onConsumeRecordsError();

        void onCarOwnerTraceSuccess(StoreCarOwnerTraceBean storeCarOwnerTraceBean);

        void onCarOwnerTraceFail();

        void onCarOwnerTraceError();

        /**
         * A later page of consumption records (possibly empty).
         */
        void onConsumeRecordPageSuccess(List<WaitServiceDataBean.ResultListBean> resultList);

        void onConsumeRecordPageFail();

        void onConsumeRecordPageError();
    }

    interface Presenter {
        /**
         * Results go to this view until {@link #detachView()}.
         */
        void attachView(UserInfoView view);

        /**
         * Cancels the pending queries; later results are dropped.
         */
        void detachView();

        void queryUserDetail(Map<String, String> params);

        void queryVisitCount(Map<String, String> params);

        void queryMemberCards(Map<String, String> params);

        void queryCarOwnerTrace(Map<String, String> params);

        void queryWaitService(Map<String, String> params);

        void queryConsumeRecords(Map<String, String> params);

        void queryConsumeRecordPage(Map<String, String> params);
    }
}
