/*
 * Loads one customer's detail record and passes it to the detail view when the response check
 * passes. The model is created from the view's tag in the constructor, so its requests are tied to
 * that view.
 */
package app.usermanager.presenter;

import com.lordera.qichechaoren_business.librarypublic.base.BasePresenter;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleResponseCallback;
import com.lordera.qichechaoren_business.store.cusermanager.ICUserContract;
import com.lordera.qichechaoren_business.store.cusermanager.bean.CUserDetailBean;
import com.lordera.qichechaoren_business.store.cusermanager.model.CUserModel;

import java.util.Map;

public class CUserDetailPresenter extends BasePresenter<ICUserContract.ICUserDetailView, CUserModel> implements ICUserContract.ICUserDetailPresenter {

    public CUserDetailPresenter(ICUserContract.ICUserDetailView mView) {
        super(mView, new CUserModel(mView.getViewTag()));
    }

    @Override
    public void getCUserDetail(Map<String, String> params) {
        model.getCUserDetail(params, new SimpleResponseCallback() {
            @Override
            public void onResponse(BaseResponse response) {
                // The cast checks only the raw TwlResponse type at runtime; the CUserDetailBean
                // parameter is erased, so a mismatched payload surfaces only where the view reads
                // it.
                handleResponse((TwlResponse<CUserDetailBean>) response);
            }


            public void handleResponse(TwlResponse<CUserDetailBean> response) {
                // A true check result means rejection, and then the view gets no call.
                if (!ResponseUtil.checkResponse(view.getmContext(), response)) {
                    view.getCUserDetail(response);
                }
            }

        });
    }
}
