/*
 * Requests a payment verification code through OrderPayModel and turns the reply into view
 * callbacks. Both request methods make the same model call, tagged with the view's tag. The first
 * method also detects an unsigned account by its error code and reports a signed one. The second
 * only reports that the code was sent.
 */
package app.lanrorex;

import com.lordera.qichechaoren_business.librarypublic.base.BasePresenter;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.order.order_sure.contract.OrderPayContract;
import com.lordera.qichechaoren_business.order.order_sure.model.OrderPayModel;

import java.util.Map;

public class OrderPayPresenter extends BasePresenter<OrderPayContract.View, OrderPayContract.Model> implements OrderPayContract.Presenter {

    public OrderPayPresenter(OrderPayContract.View view) {
        super(view);
        // model is the field inherited from BasePresenter; it is built with the view's tag, and
        // the same tag is passed again with every request.
        this.model = new OrderPayModel(view.getViewTag());
    }

    @Override
    public void getPayVerifyCode(Map<String, String> params, int couponType) {
        model.getPayVerifyCode(params, new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse response) {
                // The generic cast is unchecked because of erasure, so a payload that is not a
                // Boolean only fails later, when getInfo is unboxed.
                handleSignedStatus((TwlResponse<Boolean>) response);
            }

            @Override
            public void onErrorResponse(Exception asd) {

            }

            public void handleSignedStatus(TwlResponse<Boolean> response) {
                if (response != null) {
                    // This code is tested before checkResponse, so the unsigned case reaches
                    // needSigned instead of the general error handling.
                    if (response.getCode() == -2040503 ) {//未签约
                        view.needSigned();
                    } else if (!ResponseUtil.checkResponse(view.getmContext(), response)) {
                        // hasSigned is called only for a response that passes the check and whose
                        // info is true; a false info leads to no view call.
                        if ( response.getInfo()) {
                            view.hasSigned();
                        }
                    }
                }
            }

        }, view.getViewTag());
    }

    @Override
    public void getSecondPayVerifyCode(Map<String, String> params, int couponType) {
        model.getPayVerifyCode(params, new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse response) {
                handleVerifyCodeResult((TwlResponse<Boolean>) response);
            }

            @Override
            public void onErrorResponse(Exception asd) {

            }

            public void handleVerifyCodeResult(TwlResponse<Boolean> response) {
                if (response != null) {
                    if (!ResponseUtil.checkResponse(view.getmContext(), response)) {
                        // Applies the same success rule as the first request, but reports
                        // getVerifyCodeSuc and has no branch for the unsigned code.
                        if (response.getInfo()) {
                            view.getVerifyCodeSuc();
                        }
                    }
                }
            }

        }, view.getViewTag());
    }

}
