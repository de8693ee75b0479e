/*
 * Fetches one invoice history detail through a model built from the view tag and passes the
 * outcome to the inherited view. loadInvoiceHistoryData gives the parameters to the model with a
 * callback. A response that ResponseUtil.checkResponseCode flags ends in the error callback, and
 * so does a network error. Any other response sends its decoded bean to the success callback.
 */
package app.invoice.make;

import android.app.Activity;

import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.bean.InvoiceHistoryDetailBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.store.invoice.IInvoiceHistoryDetailContract;
import com.lordera.qichechaoren_business.store.invoice.model.InvoiceHistoryDetailModelImpl;

import java.util.Map;

public class InvoiceHistoryDetailPresenter2 extends ActivityPresenter<IInvoiceHistoryDetailContract.IInvoiceHistoryDetailView> implements IInvoiceHistoryDetailContract.IInvoiceHistoryDetailPresent {

    private IInvoiceHistoryDetailContract.IInvoiceHistoryDetailModel model;

    public InvoiceHistoryDetailPresenter2(Activity activity, String viewTag) {
        super(activity, viewTag);
        model = new InvoiceHistoryDetailModelImpl(viewTag);
    }

    @Override
    public void loadInvoiceHistoryData(Map<String, String> params) {
        model.loadInvoiceHistoryData(params, new ICallBack() {
            @Override
            public void onResponse(BaseResponse response) {
                // The cast checks only for TwlResponse at run time, because generic types are
                // erased. A response carrying a different info type would fail only where that
                // info is used.
                handleHistoryResponse((TwlResponse<InvoiceHistoryDetailBean>) response);
            }

            public void handleHistoryResponse(TwlResponse<InvoiceHistoryDetailBean> response) {
                // A true result from the code check counts as failure, so the view cannot tell a
                // server-side failure from a failed request.
                if (ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
                    view.loadValueAddInvoiceHistoryDetailDataError();
                } else {
                    view.loadValueAddInvoiceHistoryDetailDataSuc(response.getInfo());
                }
            }


            @Override
            public void onErrorResponse(VolleyError volleyError) {
                view.loadValueAddInvoiceHistoryDetailDataError();
            }
        });
    }

}
