/*
 * Forwards verification-code, signing and payment requests to models and passes each successful
 * response back to the view. sign and newPay use the model created in the constructor, while
 * signVerifyCode builds a new TrafficSignModel on every call, tagged with the same view tag. Each
 * request wraps its handler in a FailHandlingCallBack along with the view and the caller's
 * verifyType. Only onResponse calls into the view.
 */
package app.lanrorex;

import com.lordera.qichechaoren_business.librarypay.pay.bean.PayInfoResponseBean;
import com.lordera.qichechaoren_business.librarypublic.base.BasePresenter;
import com.lordera.qichechaoren_business.librarypublic.net.FailHandlingCallBack;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.order.order_sure.contract.PayAfterTrafficSignContract;
import com.lordera.qichechaoren_business.order.order_sure.model.PayAfterTrafficSignModel;
import com.lordera.qichechaoren_business.order.order_sure.model.TrafficSignModel;

import java.util.Map;

public class PayAfterTrafficSignPresenter extends BasePresenter<PayAfterTrafficSignContract.View, PayAfterTrafficSignContract.Model> implements PayAfterTrafficSignContract.Presenter {

    /**
     * The view must already supply its tag here, because both this model and the per-call
     * TrafficSignModel in signVerifyCode are keyed by view.getViewTag().
     */
    public PayAfterTrafficSignPresenter(PayAfterTrafficSignContract.View view) {
        super(view);
        model = new PayAfterTrafficSignModel(view.getViewTag());
    }

    @Override
    public void signVerifyCode(Map<String, Object> params, int verifyType) {
        // This bypasses the shared model field, so the sign and newPay models play no part in the
        // verification-code request.
        new TrafficSignModel(view.getViewTag()).signVerifyCode(params, new FailHandlingCallBack(new ICallBackV2<TwlResponse<Boolean>>() {
            @Override
            public void onResponse(TwlResponse<Boolean> response) {
                view.signVerifyCodeSuc(response);
            }

            @Override
            public void onErrorResponse(Exception e) {

            }
        }, view, verifyType));
    }

    @Override
    public void sign(Map<String, Object> params, int verifyType) {
        model.sign(params, new FailHandlingCallBack(new ICallBackV2<TwlResponse<Boolean>>() {
            @Override
            public void onResponse(TwlResponse<Boolean> response) {
                view.signSuc(response);
            }

            @Override
            public void onErrorResponse(Exception e) {

            }
        }, view, verifyType));
    }

    @Override
    public void newPay(Map<String, String> params, int verifyType) {
        // params is a Map<String, String> here, unlike the Object-valued maps of the two signing
        // calls, and the PayInfoResponseBean response goes to the view unchanged.
        model.newPay(params, new FailHandlingCallBack(new ICallBackV2<TwlResponse<PayInfoResponseBean>>() {
            @Override
            public void onResponse(TwlResponse<PayInfoResponseBean> response) {
                view.newPaySuc(response);
            }

            @Override
            public void onErrorResponse(Exception e) {

            }
        }, view, verifyType));
    }
}
