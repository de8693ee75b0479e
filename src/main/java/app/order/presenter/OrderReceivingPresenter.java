/*
 * Accepts orders, either for the whole page or for a single list row, and checks whether an order
 * needs more information. Acceptance goes through OrderReceivingModel, held in the inherited model
 * field, and the check goes through a separate OrderDetailModel. Both are bound to the view's tag
 * in the constructor. The two acceptance paths share one outcome rule and differ only in carrying
 * a RecyclerView holder back to the view.
 */
package app.order.presenter;

import android.support.v7.widget.RecyclerView;

import com.lordera.qichechaoren_business.librarypublic.base.BasePresenter;
import com.lordera.qichechaoren_business.librarypublic.bean.OrderManagerBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.net.SimpleCallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.order.store_order.contract.IOrderReceivingContract;
import com.lordera.qichechaoren_business.order.store_order.model.OrderDetailModel;
import com.lordera.qichechaoren_business.order.store_order.model.OrderReceivingModel;

import java.util.Map;

public class OrderReceivingPresenter extends BasePresenter<IOrderReceivingContract.View, IOrderReceivingContract.Model> implements
        IOrderReceivingContract.Presenter {

    private final OrderDetailModel orderDetailModel;

    public OrderReceivingPresenter(IOrderReceivingContract.View view) {
        super(view);
        model = new OrderReceivingModel(view.getViewTag());
        orderDetailModel = new OrderDetailModel(view.getViewTag());

    }

    @Override
    public void orderReceiving(Map<String, String> orderReceivingParams) {
        model.orderReceiving(orderReceivingParams, new ICallBackV2<TwlResponse<Boolean>>() {

            @Override
            public void onResponse(TwlResponse<Boolean> response) {
                // This fails when checkResponse reports a bad response or info is null, so in the
                // success branch orderReceivingSuc gets a non-null Boolean. A false info value
                // still takes the success branch.
                if (ResponseUtil.checkResponse(view.getmContext(), response) || response.getInfo() == null) {
                    view.orderReceivingFail();
                } else {
                    // A null holder marks this as the page-level call, as opposed to
                    // orderReceivingForAdapter, which returns the row's holder.
                    view.orderReceivingSuc(response.getInfo(), null);
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                view.orderReceivingFail();
            }
        });

    }

    @Override
    public void orderReceivingForAdapter(Map<String, String> orderReceivingParams, final RecyclerView.ViewHolder holder) {
        model.orderReceiving(orderReceivingParams, new ICallBackV2<TwlResponse<Boolean>>() {

            @Override
            public void onResponse(TwlResponse<Boolean> response) {
                if (ResponseUtil.checkResponse(view.getmContext(), response) || response.getInfo() == null) {
                    view.orderReceivingFail();
                } else {
                    view.orderReceivingSuc(response.getInfo(), holder);
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                view.orderReceivingFail();
            }
        });
    }

    @Override
    public void isNeedCompInfo(Map<String, Object> checkNeedCompInfoParams, final OrderManagerBean orderManagerBean) {
        orderDetailModel.isNeedCompInfo(checkNeedCompInfoParams, new SimpleCallBack<Boolean>() {
            @Override
            protected void onSuccess(Boolean bool) {
                // The caller's order bean is echoed back unchanged with the answer, so the view
                // knows which order the answer concerns.
                view.isNeedCompInfoResult(bool, orderManagerBean);
            }
        });

    }
}
