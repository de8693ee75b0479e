/*
 * Fetches one order's details over HTTP and reports the outcome to an H5OrderPayContract view. The
 * constructor builds a HttpRequest from the user token. getOrderDetail sends the order id and
 * routes the reply to either the view's success method or its failure method. cancelRequest
 * cancels through that same HttpRequest instance.
 */
package app.lanrorex;

import android.content.Context;

import com.evvatro.superapi.http.HttpRequest;
import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.order.order_sure.bean.H5OrderBean;
import com.lordera.qichechaoren_business.order.order_sure.contract.H5OrderPayContract;

import app.config.ApiUrls;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class OrderDetailPresenter implements H5OrderPayContract.Presenter {

    private H5OrderPayContract.IView h5OrderView;

    private Context context;

    /**
     * Shared by getOrderDetail and cancelRequest, so cancelling acts on the requests issued
     * through this one instance.
     */
    private HttpRequest request;

    public OrderDetailPresenter(Context context, H5OrderPayContract.IView view,String userToken) {
        this.context = context;
        this.h5OrderView = view;
        this.request = new HttpRequest(userToken);
    }

    @Override
    public void getOrderDetail(String orderId) {
        Map<String, Object> infoMap = new HashMap<>();
        infoMap.put("orderId", orderId);

        request.request(2, ApiUrls.orderDetailUrl, infoMap, new JsonCallback<TwlResponse<H5OrderBean>>() {
            @Override
            public void onResponse(TwlResponse<H5OrderBean> response) throws IOException {
                handleOrderDetail(response);
            }

            @Override
            public void onFailure(Exception e) {
                // A transport failure is reported with code -1 and a fixed network-error message,
                // kept apart from codes that come from the server.
                h5OrderView.getOrderDetailFail(-1, "网络异常");
            }

            public void handleOrderDetail(TwlResponse<H5OrderBean> response) throws IOException {
                // A true result from checkResponse is treated as an error, so the server's code
                // and message go to the view; otherwise only the info payload is delivered.
                if (ResponseUtil.checkResponse(context, response)) {
                    h5OrderView.getOrderDetailFail(response.getCode(), response.getMsg());
                } else {
                    h5OrderView.getOrderDetail(response.getInfo());
                }
            }
        });
    }

    @Override
    public void cancelRequest() {
        request.cancleReqest();
    }
}
