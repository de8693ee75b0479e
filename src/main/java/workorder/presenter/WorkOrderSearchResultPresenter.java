/*
 * Runs a keyword search for work orders and reports the outcome to the view. A rejected reply code
 * and an empty result both go to the Fail callback, a non-empty result list goes to Suc, and an
 * exception goes to Error.
 */
package workorder.presenter;

import android.app.Activity;

import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.search.bean.WorkOrderRecordInfo;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.workorder.lorbevio.contract.WorkOrderSearchResultContract;
import com.lordera.qichechaoren_business.workorder.lorbevio.model.WorkOrderSearchResultModel;

import java.util.Map;

/**
 * 搜索结果
 */
public class WorkOrderSearchResultPresenter extends ActivityPresenter<WorkOrderSearchResultContract.View>
        implements WorkOrderSearchResultContract.Presenter {

    /**
     * Created in the constructor with the presenter's tag.
     */
    private WorkOrderSearchResultContract.Model model;

    public WorkOrderSearchResultPresenter(Activity activity, String tag) {
        super(activity, tag);
        model = new WorkOrderSearchResultModel(tag);
    }

    /**
     * 根据关键字搜索工单
     */
    @Override
    public void searchWorkOrderlistByKeyWord(Map<String, String> param) {
        model.searchWorkOrderlistByKeyWord(param, new ICallBackV2<TwlResponse<WorkOrderRecordInfo>>() {

            @Override
            public void onResponse(TwlResponse<WorkOrderRecordInfo> response) {
                if (ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
                    view.searchWorkOrderlistByKeyWordFail();
                } else {
                    // A missing info, a missing list and a zero-length list are all treated as
                    // failure, so a search with no matches looks the same to the view as a
                    // rejected reply. The || order means each later check runs only after the
                    // earlier value has been found non-null.
                    if(response.getInfo()==null||response.getInfo().getResultList()==null||response.getInfo().getResultList().size()==0) {
                        view.searchWorkOrderlistByKeyWordFail();
                    } else {
                        view.searchWorkOrderlistByKeyWordSuc(response.getInfo().getResultList());
                    }
                }
            }

            @Override
            public void onErrorResponse(Exception exception) {
                // Only exceptions from the request land here; empty results never do.
                view.searchWorkOrderlistByKeyWordError();
            }

        });
    }
}
