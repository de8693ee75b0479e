/*
 * Loads one order, accepts it, and checks whether extra information must be filled in, sending
 * each result to the view. It holds two models. OrderDetailModel does the loading and the
 * completeness check, and OrderReceivingModel does the acceptance. Both are created in init with
 * the view tag, so init must come before any request. Every call uses a plain SimpleCallBack and
 * reacts only in onSuccess.
 */
package app.order.presenter;

import android.app.Activity;

import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.bean.OrderManagerBean;
import com.lordera.qichechaoren_business.librarypublic.net.SimpleCallBack;
import com.lordera.qichechaoren_business.order.store_order.contract.OrderDetailContract;
import com.lordera.qichechaoren_business.order.store_order.model.OrderDetailModel;
import com.lordera.qichechaoren_business.order.store_order.model.OrderReceivingModel;

import java.util.Map;

public class OrderDetailPresenter extends ActivityPresenter<OrderDetailContract.View> implements OrderDetailContract.Presenter {

    private OrderReceivingModel orderReceivingModel;
    private OrderDetailModel orderDetailModel;

    @Override
    public void init(Activity activity, String viewTag) {
        super.init(activity, viewTag);
        orderDetailModel = new OrderDetailModel(viewTag);
        // Both models share the tag, so requests from either are tied to the same view.
        orderReceivingModel = new OrderReceivingModel(viewTag);
    }

    @Override
    public void getOrderInfo(Map<String, Object> orderInfoParams) {
        orderDetailModel.getOrderInfo(orderInfoParams, new SimpleCallBack<OrderManagerBean>() {
            @Override
            protected void onSuccess(OrderManagerBean orderManagerBean) {
                view.fillData(orderManagerBean);
            }
        });
    }

    @Override
    public void orderReceiving(Map<String, String> orderReceivingParams) {
        orderReceivingModel.orderReceiving(orderReceivingParams, new SimpleCallBack<Boolean>() {
            @Override
            protected void onSuccess(Boolean bool) {
                // Only a true result triggers refreshFragment; false leaves the view as it is, and
                // nothing else is reported to it.
                if (bool) {
                    view.refreshFragment();
                }
            }
        });
    }

    public void checkNeedCompInfo(Map<String, Object> checkNeedCompInfoParams) {
        orderDetailModel.isNeedCompInfo(checkNeedCompInfoParams, new SimpleCallBack<Boolean>() {
            @Override
            protected void onSuccess(Boolean bool) {
                // Unlike orderReceiving, this passes the result through unfiltered, so the view
                // decides what true or false means.
                view.isNeedCompInfoResult(bool);
            }
        });
    }
}
