/*
 * Loads a page of customers, optionally through the model's cache, and reports either the list or
 * a failure to the list view. Unlike the detail presenter, both a rejected response and a request
 * error end in getCUserListFailed.
 */
package app.usermanager.presenter;

import com.lordera.qichechaoren_business.librarypublic.base.BasePresenter;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleResponseCallback;
import com.lordera.qichechaoren_business.store.cusermanager.ICUserContract;
import com.lordera.qichechaoren_business.store.cusermanager.bean.CUserListBean;
import com.lordera.qichechaoren_business.store.cusermanager.model.CUserModel;

import java.util.Map;

public class CUserListPresenter extends BasePresenter<ICUserContract.ICUserListView, CUserModel> implements ICUserContract.ICUserListPresenter {

    public CUserListPresenter(ICUserContract.ICUserListView mView) {
        super(mView, new CUserModel(mView.getViewTag()));
    }

    @Override
    public void getCUserList(Map<String, String> params, boolean iscache) {
        // iscache is passed through unchanged as the model's last argument; this class does not
        // read it.
        model.getCUserList(params, new SimpleResponseCallback() {
            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse<CUserListBean>) response);
            }

            @Override
            public void onErrorResponse(Exception exception) {
                view.getCUserListFailed();
            }

            public void handleResponse(TwlResponse<CUserListBean> response) {
                // checkResponse returning true counts as failure, so a response rejected by the
                // check is reported the same way as a network exception.
                if (ResponseUtil.checkResponse(view.getmContext(), response)) {
                    view.getCUserListFailed();
                } else {
                    view.getCUserList(response);
                }
            }

        }, iscache);
    }
}
