/*
 * Runs a store's work-order list screen. The first-page and further-page queries share the model's
 * queryStoreOrderList, and a separate request fetches payment-code data. Each request sends its
 * map through WorkOrderListModelImpl, built from the tag, and hands the asynchronous answer to its
 * own set of view callbacks.
 */
package workorder.presenter2;

import android.app.Activity;

import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.workorder.bean.ReceiveMoneyObjectBean;
import com.lordera.qichechaoren_business.workorder.bean.StoreOrderBean;
import com.lordera.qichechaoren_business.workorder.contract.WorkOrderListContract;
import com.lordera.qichechaoren_business.workorder.model.WorkOrderListModelImpl;

import java.util.List;
import java.util.Map;

public class WorkOrderListPresenter extends ActivityPresenter<WorkOrderListContract.View> implements WorkOrderListContract.Presenter {

    private WorkOrderListContract.Model model;

    public WorkOrderListPresenter(Activity activity, String tag) {
        super(activity, tag);
        model = new WorkOrderListModelImpl(tag);
    }

    @Override
    public void queryStoreOrderList(Map<String, String> params) {
        model.queryStoreOrderList(params, new ICallBack() {
            @Override
            public void onResponse(BaseResponse response) {
                handleStoreOrderListResult((TwlResponse<List<StoreOrderBean>>) response);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                view.queryStoreOrderListError();
            }

            private void handleStoreOrderListResult(TwlResponse<List<StoreOrderBean>> response) {
                if (ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
                    view.queryStoreOrderListFail();
                } else {
                    // A null or empty first page counts as Fail, so queryStoreOrderListSuc always
                    // gets at least one order.
                    if (response.getInfo() != null && response.getInfo().size() > 0) {
                        view.queryStoreOrderListSuc(response.getInfo());
                    } else {
                        view.queryStoreOrderListFail();
                    }
                }
            }

        });
    }

    @Override
    public void getWXAndAlipayUrl(Map<String, String> map, final int type) {
        model.getWXCodeUrlList(map, new ICallBack() {
            @Override
            public void onResponse(BaseResponse response) {
                handleWXAndAlipayUrlResult((TwlResponse<ReceiveMoneyObjectBean>) response);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                // Network errors and rejected codes both end in getWXAndAlipayError, which, unlike
                // the detail presenter's version, is not passed the type.
                view.getWXAndAlipayError();
            }


            private void handleWXAndAlipayUrlResult(TwlResponse<ReceiveMoneyObjectBean> response) {

                if (ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
                    view.getWXAndAlipayError();
                } else {
                    // type 1 sends info to the Alipay callback and type 6 to the WeChat one. info
                    // is not null-checked, and any other type gets no callback.
                    switch (type) {
                        case 1:
                            view.getAlipayUrlSuc(response.getInfo());
                            break;
                        case 6:
                            view.getWXCodeSuc(response.getInfo());
                            break;
                    }
                }
            }

        });
    }

    @Override
    public void queryMoreStoreOrderList(Map<String, String> params) {
        // Uses the same model call as the first-page query; only params and the view callbacks
        // differ.
        model.queryStoreOrderList(params, new ICallBack() {
            @Override
            public void onResponse(BaseResponse response) {
                handleMoreStoreOrderListResult((TwlResponse<List<StoreOrderBean>>) response);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                view.queryMoreStoreOrderListError();
            }

            private void handleMoreStoreOrderListResult(TwlResponse<List<StoreOrderBean>> response) {
                if (ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
                    view.queryMoreStoreOrderListFail();
                } else {
                    // More-page results pass straight through, so the view must handle a null or
                    // empty list itself.
                    view.queryMoreStoreOrderListSuc(response.getInfo());
                }
            }
        });
    }
}
