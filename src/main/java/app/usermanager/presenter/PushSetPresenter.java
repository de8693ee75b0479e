/*
 * Backs the push setup screen: it saves a new or edited push, loads an existing push by id, loads
 * summary entries and loads customer tags, each through the shared model built from the view's
 * tag. Every request casts the base response to its typed form and calls the view's success method
 * only when ResponseUtil.checkResponse returns false. Only the save request reports failures,
 * through addAndUpdatePushFailed; the three loads make no view call when a request fails or is
 * rejected.
 */
package app.usermanager.presenter;

import com.lordera.qichechaoren_business.librarypublic.base.BasePresenter;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleResponseCallback;
import com.lordera.qichechaoren_business.store.cusermanager.IPushContract;
import com.lordera.qichechaoren_business.store.cusermanager.bean.CUserTagBean;
import com.lordera.qichechaoren_business.store.cusermanager.bean.PushDetailBean;
import com.lordera.qichechaoren_business.store.cusermanager.bean.PushSummaryBean;
import com.lordera.qichechaoren_business.store.cusermanager.model.PushModel;

import java.util.List;
import java.util.Map;

public class PushSetPresenter extends BasePresenter<IPushContract.IPushSetView, PushModel> implements IPushContract.IPushSetPresenter {

    public PushSetPresenter(IPushContract.IPushSetView mView) {
        super(mView, new PushModel(mView.getViewTag()));
    }

    @Override
    public void addAndUpdatePush(Map<String, String> params) {
        model.addAndUpdatePush(params, new SimpleResponseCallback() {
            @Override
            public void onResponse(BaseResponse response) {
                // The response carries a Long payload, but the view's success method takes no
                // argument, so the returned value is not passed on.
                handleResponse((TwlResponse<Long>) response);
            }

            // Network exceptions and check failures both call addAndUpdatePushFailed, giving the
            // view one failure signal for a save.
            @Override
            public void onErrorResponse(Exception exception) {
                view.addAndUpdatePushFailed();
            }

            public void handleResponse(TwlResponse<Long> response) {
                if (ResponseUtil.checkResponse(view.getmContext(), response)) {
                    view.addAndUpdatePushFailed();
                } else {
                    view.addAndUpdatePush();
                }
            }
        });
    }

    @Override
    public void getPushDetailById(Map<String, String> params) {
        model.getPushDetailById(params, new SimpleResponseCallback() {
            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse<PushDetailBean>) response);
            }

            public void handleResponse(TwlResponse<PushDetailBean> response) {
                if (!ResponseUtil.checkResponse(view.getmContext(), response)) {
                    view.getPushDetailById(response);
                }
            }

        });
    }

    @Override
    public void getPushSummaryList(Map<String, String> params) {
        model.getPushSummaryList(params, new SimpleResponseCallback() {
            @Override
            public void onResponse(BaseResponse response) {
                // The List<PushSummaryBean> type is erased at runtime, so the cast checks only
                // TwlResponse; a wrong element type shows up only when the view reads the list.
                handleResponse((TwlResponse<List<PushSummaryBean>>) response);
            }

            public void handleResponse(TwlResponse<List<PushSummaryBean>> response) {
                if (!ResponseUtil.checkResponse(view.getmContext(), response)) {
                    view.getPushSummaryList(response);
                }
            }

        });
    }

    @Override
    public void getCUserTagById(Map<String, String> params) {
        model.getCUserTagById(params, new SimpleResponseCallback() {
            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse<List<CUserTagBean>>) response);
            }

            public void handleResponse(TwlResponse<List<CUserTagBean>> response) {
                // A rejected tag response leaves the view without a callback, so the view must not
                // rely on a reply to every request.
                if (!ResponseUtil.checkResponse(view.getmContext(), response)) {
                    view.getCUserTagById(response);
                }
            }

        });
    }
}
