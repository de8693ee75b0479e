/*
 * Loads lists of face-to-face payment records for a view, with one entry point for the first load
 * and one for loading more. Both send the same model request and differ only in what counts as
 * failure. The first-load path fails on a null response, a missing or empty list, or a rejected
 * response code, while the load-more path accepts an empty list as success. Transport errors go to
 * a separate error callback in both paths.
 */
package lorrorio;

import android.app.Activity;

import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.store.lorrorio.bean.PaymentListBean;
import com.lordera.qichechaoren_business.store.lorrorio.contract.PaymentListContract;
import com.lordera.qichechaoren_business.store.lorrorio.model.PaymentListModelImpl;

import java.util.HashMap;
import java.util.List;

public class PaymentListPresenter extends ActivityPresenter<PaymentListContract.View> implements PaymentListContract.Presenter {

    /**
     * Built in the constructor from the tag given to the superclass.
     */
    private PaymentListContract.Model model;

    public PaymentListPresenter(Activity activity, String tag) {
        super(activity, tag);
        model = new PaymentListModelImpl(tag);
    }

    @Override
    public void queryMoreFacePayList(HashMap<String, String> map) {
        // Reuses model.queryFacePayList, so any difference from the first-load request has to come
        // from the contents of the map.
        model.queryFacePayList(map, new ICallBack() {
            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse<List<PaymentListBean>>) response);
            }

            public void handleResponse(TwlResponse<List<PaymentListBean>> response) {
                // An empty list passes this check: a reply with zero rows and an accepted code
                // reaches queryMoreFacePayListSuc with an empty list rather than the fail
                // callback.
                if (response == null || ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
                    view.queryMoreFacePayListFail();
                    return;
                }
                view.queryMoreFacePayListSuc(response.getInfo());
            }

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                view.queryMoreFacePayListError();
            }
        });
    }

    @Override
    public void queryFacePayList(HashMap<String, String> map) {
        model.queryFacePayList(map, new ICallBack() {
            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse<List<PaymentListBean>>) response);
            }

            public void handleResponse(TwlResponse<List<PaymentListBean>> response) {
                // The null and size checks run before checkResponseCode, so a reply with zero rows
                // yields queryFacePayListFail even when its code is accepted; the short-circuit
                // also keeps size() from running on a null list.
                if (response == null || response.getInfo() == null || response.getInfo().size() == 0 ||
                        ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
                    view.queryFacePayListFail();
                    return;
                }
                view.queryFacePayListSuc(response.getInfo());
            }

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                view.queryFacePayListError();
            }
        });
    }
}
