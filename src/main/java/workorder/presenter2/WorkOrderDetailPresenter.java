/*
 * Loads one work-order detail and the payment-code data for it, sending each request map through
 * WorkOrderDetailModelImpl, built from the tag. A Volley failure goes to an Error method. A
 * rejected response code, or missing info, goes to a Fail method.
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
import com.lordera.qichechaoren_business.workorder.bean.StoreOrderDetailBean;
import com.lordera.qichechaoren_business.workorder.contract.WorkOrderDetailContract;
import com.lordera.qichechaoren_business.workorder.model.WorkOrderDetailModelImpl;

import java.util.Map;

public class WorkOrderDetailPresenter extends ActivityPresenter<WorkOrderDetailContract.View> implements WorkOrderDetailContract.Presenter {
    private WorkOrderDetailContract.Model model;

    public WorkOrderDetailPresenter(Activity activity, String tag) {
        super(activity, tag);
        model = new WorkOrderDetailModelImpl(tag);
    }

    @Override
    public void getWordOrderDetail(Map<String, String> map) {
        model.getWordOrderDetailList(map, new ICallBack() {
            @Override
            public void onResponse(BaseResponse response) {
                handleWorkOrderDetailResult((TwlResponse<StoreOrderDetailBean>) response);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                view.getWordOrderDetailListError();
            }


            private void handleWorkOrderDetailResult(TwlResponse<StoreOrderDetailBean> response) {

                if (ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
                    view.getWordOrderDetailListFail();
                } else {
                    // A valid code with null info counts as Fail, so getWordOrderDetailListSuc
                    // receives a non-null bean.
                    if (response.getInfo() != null) {
                        view.getWordOrderDetailListSuc(response.getInfo());
                    } else {
                        view.getWordOrderDetailListFail();
                    }
                }
            }
        });
    }

    /**
     * type chooses which success callback fires: 1 for Alipay, 6 for WeChat. It is final so the
     * anonymous callback can capture it, and getUrlError and getUrlFail get it back so the view
     * can tell which request failed.
     */
    @Override
    public void getWXAndAlipayUrl(Map<String, String> map, final int type) {
        model.getWXCodeUrlList(map, new ICallBack() {
            @Override
            public void onResponse(BaseResponse response) {
                handleWXAndAlipayUrlResult((TwlResponse<ReceiveMoneyObjectBean>) response);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                view.getUrlError(type);
            }

            private void handleWXAndAlipayUrlResult(TwlResponse<ReceiveMoneyObjectBean> response) {
                if (ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
                    view.getUrlFail(type);
                } else {
                    // With a valid code but null info, or with a type other than 1 or 6, no view
                    // method is called at all.
                    if (response.getInfo() != null) {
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
            }

        });
    }

}
