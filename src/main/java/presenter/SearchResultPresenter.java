/*
 * Sends a paged work-order query with the caller's params through BaseRequestModel's okRequest and
 * reports one of three outcomes to the attached view: error, no data or the record list. The view
 * is set by attachView, and results that arrive with no view are dropped. Transport failures are
 * still logged when no view is attached.
 */
package presenter;

import android.content.Context;

import app.config.ApiUrls;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkOrderRecordListDataBean;

import java.io.IOException;
import java.util.Map;

import contract.SearchResultContract;

/**
 * Presenter of the work-order search result screen: pages the store's work orders
 * (pagedQueryWorkOrderUrl) with the screen's query.
 */
public class SearchResultPresenter implements SearchResultContract.Presenter {

    private final Context context;
    /**
     * Tags both the model's requests and the error log line.
     */
    private final String tag;
    private final BaseRequestModel model;
    private SearchResultContract.SearchResultView view;

    public SearchResultPresenter(Context context, String tag) {
        this.context = context;
        this.tag = tag;
        this.model = new BaseRequestModel(tag);
    }

    @Override
    public void attachView(SearchResultContract.SearchResultView view) {
        this.view = view;
    }

    @Override
    public void search(Map<String, String> params) {
        model.okRequest.request(2, ApiUrls.pagedQueryWorkOrderUrl, params,
                new JsonCallback<TwlResponse<WorkOrderRecordListDataBean>>() {
                    @Override
                    public void onFailure(Exception e) {
                        // Logged whether or not a view is attached.
                        LogUtils.errorTag(tag, "SearchResultPresenter+search+errorinfo:" + e.getMessage());
                        if (view != null) {
                            view.showError();
                        }
                    }

                    @Override
                    public void onResponse(TwlResponse<WorkOrderRecordListDataBean> response) throws IOException {
                        if (view == null) {
                            return;
                        }
                        // Rejection is checked first, then missing or empty records. For example,
                        // a successful response with an empty result list shows no data, not an
                        // error.
                        if (response == null
                                || ResponseUtil.checkResponseCode(context, response.getCode(), response.getMsg())) {
                            view.showError();
                        } else if (response.getInfo() == null || response.getInfo().getResultList() == null
                                || response.getInfo().getResultList().isEmpty()) {
                            view.showNoData();
                        } else {
                            // Only a non-empty list reaches showRecords.
                            view.showRecords(response.getInfo().getResultList());
                        }
                    }
                });
    }
}
