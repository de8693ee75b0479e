/*
 * Lists the request calls of the old new-quick-order model: creating and updating an order,
 * charging it, and loading oil meters, a user's member cards and the store's work groups. Each
 * call takes a parameter map and ends in the ResultCallback with either the parsed TwlResponse or
 * the exception.
 */
package kf;

import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.workorder.bean.OilBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.UserVipCardBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkGroupBean;

import java.util.List;
import java.util.Map;

import fo.ResultCallback;

/**
 * Old new-quick-order screen: the model's calls (create, update, oil meters, charge, member
 * cards, work groups).
 */
public interface NewQuickOrderContract {

    interface Model {
        void addStoreWorkOrder(Map<String, String> map, ResultCallback<TwlResponse<Long>> callback);

        void updateWorkOrder(Map<String, String> map, ResultCallback<TwlResponse<Long>> callback);

        void getOilMeters(Map<String, String> map, ResultCallback<TwlResponse<List<OilBean>>> callback);

        /**
         * Charging reports an Integer payload, while create and update report a Long.
         */
        void chargeWorkOrder(Map<String, String> map, ResultCallback<TwlResponse<Integer>> callback);

        void getCardsByUid(Map<String, String> map, ResultCallback<TwlResponse<UserVipCardBean>> callback);

        /**
         * The groups come back as a list inside the TwlResponse; an empty store still goes through
         * onResponse, not onFailure.
         */
        void getEmployeeGroupByStoreId(Map<String, String> map,
                ResultCallback<TwlResponse<List<WorkGroupBean>>> callback);
    }
}
