/*
 * Sends a signing verification-code request through a TrafficSignModel bound to the view's tag and
 * passes the Boolean response to view.signVerifyCodeSuc. The handler is wrapped in a
 * FailHandlingCallBack with the view and verifyType. Its own onErrorResponse has no body, so the
 * view hears from this presenter only when a response arrives.
 */
package app.lanrorex;

import com.lordera.qichechaoren_business.librarypublic.base.BasePresenter;
import com.lordera.qichechaoren_business.librarypublic.net.FailHandlingCallBack;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.order.order_sure.contract.TrafficSignContract;
import com.lordera.qichechaoren_business.order.order_sure.model.TrafficSignModel;

import java.util.Map;

public class TrafficSignPresenter extends BasePresenter<TrafficSignContract.View, TrafficSignContract.Model> implements TrafficSignContract.Presenter {

    public TrafficSignPresenter(TrafficSignContract.View view) {
        super(view);
        model = new TrafficSignModel(view.getViewTag());

    }

    @Override
    public void signVerifyCode(Map<String, Object> params, int verifyType) {
        // verifyType is not read by this presenter itself; it is only handed on to the
        // FailHandlingCallBack.
        model.signVerifyCode(params, new FailHandlingCallBack(new ICallBackV2<TwlResponse<Boolean>>() {
            @Override
            public void onResponse(TwlResponse<Boolean> response) {
                view.signVerifyCodeSuc(response);
            }

            @Override
            public void onErrorResponse(Exception e) {

            }
        }, view, verifyType));
    }
}
