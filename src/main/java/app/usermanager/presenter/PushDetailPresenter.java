/*
 * Loads a push message's detail and its participation count through two separate model requests,
 * each sent to its own view method. Both share the model built from the view's tag in the
 * constructor. Neither callback handles request errors, so on failure the view gets no call from
 * this presenter.
 */
package app.usermanager.presenter;

import com.lordera.qichechaoren_business.librarypublic.base.BasePresenter;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleResponseCallback;
import com.lordera.qichechaoren_business.store.cusermanager.IPushContract;
import com.lordera.qichechaoren_business.store.cusermanager.bean.PushMessageDetailBean;
import com.lordera.qichechaoren_business.store.cusermanager.bean.PushPartakeCount;
import com.lordera.qichechaoren_business.store.cusermanager.model.PushModel;

import java.util.Map;

public class PushDetailPresenter extends BasePresenter<IPushContract.IPushDetailView, PushModel> implements IPushContract.IPushDetailPresenter {

    public PushDetailPresenter(IPushContract.IPushDetailView mView) {
        super(mView, new PushModel(mView.getViewTag()));
    }

    @Override
    public void getMessageDetail(Map<String, String> params) {
        model.getMessageDetail(params, new SimpleResponseCallback() {
            @Override
            public void onResponse(BaseResponse response) {
                // Only the raw TwlResponse type is checked by this cast; the PushMessageDetailBean
                // parameter is erased at runtime.
                handleResponse((TwlResponse<PushMessageDetailBean>) response);
            }

            public void handleResponse(TwlResponse<PushMessageDetailBean> response) {
                if (!ResponseUtil.checkResponse(view.getmContext(), response)) {
                    view.getMessageDetail(response);
                }
            }
        });
    }

    @Override
    public void getPartakeCount(Map<String, String> params) {
        model.getPartakeCount(params, new SimpleResponseCallback() {
            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse<PushPartakeCount>) response);
            }

            public void handleResponse(TwlResponse<PushPartakeCount> response) {
                // As in getMessageDetail, a true result from the check suppresses the view call,
                // so the count is only delivered for accepted responses.
                if (!ResponseUtil.checkResponse(view.getmContext(), response)) {
                    view.getPartakeCount(response);
                }
            }
        });
    }
}
