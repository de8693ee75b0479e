/*
 * Fetches a program category tree, confirms batch acceptance and checks whether authority has been
 * set, forwarding each outcome to the view. The category request uses a raw ICallBackV2 so it can
 * tell three cases apart: a failing response code, a good response, and an exception. The other
 * two requests use SimpleCallBack with true and the activity, and only pass on the success value.
 * The model is built in the constructor from the view tag.
 */
package app.order.presenter;

import android.app.Activity;

import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.net.SimpleCallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.order.store_order.bean.ProgramCategoryBean;
import com.lordera.qichechaoren_business.order.store_order.contract.OrderManageContract;
import com.lordera.qichechaoren_business.order.store_order.model.OrderManageModelImpl;

import java.util.List;
import java.util.Map;

public class OrderManagePresenter extends ActivityPresenter<OrderManageContract.View> implements OrderManageContract.Presenter {

    private OrderManageContract.Model orderManageModel;

    public OrderManagePresenter(Activity activity, String viewTag) {
        super(activity, viewTag);
        orderManageModel = new OrderManageModelImpl(viewTag);
    }

    @Override
    public void getCategoryTree(Map<String, String> params) {
        orderManageModel.getCategoryTree(params, new ICallBackV2<TwlResponse<List<ProgramCategoryBean>>>() {
            @Override
            public void onResponse(TwlResponse<List<ProgramCategoryBean>> response) {
                // A true result from checkResponseCode means the code is not a success, so
                // getCategoryTreeFail runs. Otherwise the info list, unchecked for null or empty,
                // goes to getCategoryTreeSuc.
                if (ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
                    view.getCategoryTreeFail();
                } else{
                    view.getCategoryTreeSuc(response.getInfo());
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                // The exception itself is dropped; the view only learns that an error happened.
                view.getCategoryTreeError();
            }
        });
    }

    @Override
    public void batchAcceptConfirm(Map<String, String> params) {
        orderManageModel.batchAcceptConfirm(params, new SimpleCallBack<Boolean>(true, activity) {
            @Override
            public void onSuccess(Boolean bool) {
                view.batchAcceptConfirmSuc(bool);
            }
        });
    }

    @Override
    public void haveSetAuthority(Map<String, String> params) {
        orderManageModel.haveSetAuthority(params, new SimpleCallBack<Boolean>(true, activity) {
            @Override
            public void onSuccess(Boolean bool) {
                view.haveSetAuthoritySuc(bool);
            }
        });
    }
}
