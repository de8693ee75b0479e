package contract;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkOrderRecordListItemBean;

import java.util.List;
import java.util.Map;

/**
 * Work-order search result screen (WorkOrderSearchResultActivity): a keyword search ends in
 * exactly one of showRecords, showNoData or showError.
 */
public interface SearchResultContract {

    interface SearchResultView extends BaseView {
        /**
         * Called with a non-empty list of matching work orders.
         */
        void showRecords(List<WorkOrderRecordListItemBean> recordsList);

        /**
         * Nothing matched.
         */
        void showNoData();

        /**
         * The server rejected the search or the request failed.
         */
        void showError();
    }

    interface Presenter {
        void attachView(SearchResultView view);

        /**
         * Searches the store's work orders; params carry the JSON query under "queryWorkOrderRO".
         */
        void search(Map<String, String> params);
    }
}
