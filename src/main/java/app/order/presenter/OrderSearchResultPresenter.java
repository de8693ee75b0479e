/*
 * Runs a keyword search over orders through an OrderSearchModelImpl. It tells the view whether the
 * call failed on the response code, succeeded with a list, or ended in an exception.
 * cancelSearchRequest stops the request through the same model.
 */
package app.order.presenter;

import android.app.Activity;

import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.bean.OrderManagerBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.order.store_order.contract.OrderSearchResultContract;
import com.lordera.qichechaoren_business.order.store_order.model.OrderSearchModelImpl;

import java.util.List;
import java.util.Map;

public class OrderSearchResultPresenter extends ActivityPresenter<OrderSearchResultContract.View> implements OrderSearchResultContract.Presenter {
    private OrderSearchResultContract.Model orderSearchModel;

    public OrderSearchResultPresenter(Activity activity, String viewTag) {
        super(activity, viewTag);
        orderSearchModel = new OrderSearchModelImpl(viewTag);
    }

    @Override
    public void searchOrderlistByKeyWord(Map<String, String> params) {
        orderSearchModel.searchOrderlistByKeyWord(params, new ICallBackV2<TwlResponse<List<OrderManagerBean>>>() {
            @Override
            public void onResponse(TwlResponse<List<OrderManagerBean>> response) {
                // A true checkResponseCode result means the code is not a success. Otherwise the
                // list, unchecked for null or empty, is shown.
                if (ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
                    view.searchOrderlistByKeyWordFail();
                } else {
                    view.searchOrderlistByKeyWordSuc(response.getInfo());
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                view.searchOrderlistByKeyWordError();
            }
        });
    }

    /**
     * The cast holds because the private field is only ever assigned an OrderSearchModelImpl, in
     * the constructor. Any other Model implementation there would make it throw
     * ClassCastException.
     */
    public void cancelSearchRequest() {
        ((OrderSearchModelImpl) orderSearchModel).cancelRequest();
    }
}
