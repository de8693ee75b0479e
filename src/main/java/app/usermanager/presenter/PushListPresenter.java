/*
 * Requests the push message list and reports either the list or a failure to the list view, with
 * the model built from the view's tag in the constructor.
 */
package app.usermanager.presenter;

import com.lordera.qichechaoren_business.librarypublic.base.BasePresenter;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleResponseCallback;
import com.lordera.qichechaoren_business.store.cusermanager.IPushContract;
import com.lordera.qichechaoren_business.store.cusermanager.bean.PushListBean;
import com.lordera.qichechaoren_business.store.cusermanager.model.PushModel;

import java.util.Map;

public class PushListPresenter extends BasePresenter<IPushContract.IPushListView, PushModel> implements IPushContract.IPushListPresenter {

    public PushListPresenter(IPushContract.IPushListView mView) {
        super(mView, new PushModel(mView.getViewTag()));
    }

    @Override
    public void getMessageList(Map<String, String> params) {
        model.getMessageList(params, new SimpleResponseCallback() {
            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse<PushListBean>) response);
            }

            // Transport errors and responses rejected by checkResponse both reach
            // getMessageListFailed, so the view handles both with one method.
            @Override
            public void onErrorResponse(Exception exception) {
                view.getMessageListFailed();
            }

            public void handleResponse(TwlResponse<PushListBean> response) {
                // A true result means the response failed the check; only a false result delivers
                // the list.
                if (ResponseUtil.checkResponse(view.getmContext(), response)) {
                    view.getMessageListFailed();
                } else {
                    view.getMessageList(response);
                }
            }
        });
    }
}
