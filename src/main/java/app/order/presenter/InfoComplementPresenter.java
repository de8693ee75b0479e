/*
 * Submits a fixed-car order through an OrderDetailModel and reports the Boolean outcome to
 * view.createFixedCarOrderResult. The model is only created in init, so init must run before
 * createFixedCarOrder.
 */
package app.order.presenter;

import android.app.Activity;

import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.net.SimpleCallBack;
import com.lordera.qichechaoren_business.order.store_order.contract.InfoComplementContract;
import com.lordera.qichechaoren_business.order.store_order.model.OrderDetailModel;

import java.util.Map;

public class InfoComplementPresenter extends ActivityPresenter<InfoComplementContract.View> implements InfoComplementContract.Presenter {

    private OrderDetailModel orderDetailModel;

    @Override
    public void init(Activity activity, String viewTag) {
        super.init(activity, viewTag);
        // This uses the same viewTag passed to the base init. Until this line runs the field is
        // null, and createFixedCarOrder would throw a NullPointerException.
        orderDetailModel = new OrderDetailModel(viewTag);
    }

    public void createFixedCarOrder(Map<String, Object> params) {
        orderDetailModel.createFixedCarOrder(params, new SimpleCallBack<Boolean>() {
            @Override
            protected void onSuccess(Boolean bool) {
                view.createFixedCarOrderResult(bool);
            }
        });
    }
}
