/*
 * Loads merchant orders for invoicing through an HttpRequest tied to the view tag. Both load
 * methods send the same request to ApiUrls.queryInvoiceListUrl with the caller's parameters. They
 * differ only in the view callback that receives the list: loadAvailableListSuc for
 * loadInvoiceMakeData, and loadMoreInvoiceMakeDataSuc for loadMoreInvoiceMakeData.
 */
package app.invoice.present;

import com.evvatro.superapi.http.HttpRequest;
import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.base.BasePresenter;
import com.lordera.qichechaoren_business.librarypublic.bean.InvoiceOrderBean;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.store.invoice.IMerchantOrderListContract;

import app.config.ApiUrls;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class MerchantOrderListPresenter extends BasePresenter<IMerchantOrderListContract.View, IMerchantOrderListContract.Model> implements IMerchantOrderListContract.Presenter {


    private HttpRequest httpRequest;

    public MerchantOrderListPresenter(IMerchantOrderListContract.View view) {
        super(view);
        // The request helper is created with the view's tag, the same tag used when logging
        // failures.
        httpRequest = new HttpRequest(view.getViewTag());
    }


    @Override
    public void loadInvoiceMakeData(Map<String, String> params) {
        httpRequest.request(2, ApiUrls.queryInvoiceListUrl, params, new JsonCallback<TwlResponse<List<InvoiceOrderBean>>>() {
            @Override
            public void onResponse(TwlResponse<List<InvoiceOrderBean>> object) throws IOException {
                // The response info goes straight to the view with no response-code check, so a
                // null or empty info reaches loadAvailableListSuc as it is.
                handleOrderListResponse(object);
            }

            @Override
            public void onFailure(Exception e) {
                // A failed load is only logged under the view tag; the view gets no callback for
                // it.
                Logger2.errorTag(view.getViewTag(), "MerchantOrderListPresentImpl+loadInvoiceMakeData+errorinfo:" + e.getMessage());
            }

            public void handleOrderListResponse(TwlResponse<List<InvoiceOrderBean>> response) throws IOException {
                view.loadAvailableListSuc(response.getInfo());
            }
        });
    }

    @Override
    public void loadMoreInvoiceMakeData(Map<String, String> params) {
        // This request is identical to the one in loadInvoiceMakeData; what comes back depends
        // only on the params the caller supplies.
        httpRequest.request(2, ApiUrls.queryInvoiceListUrl, params, new JsonCallback<TwlResponse<List<InvoiceOrderBean>>>() {
            @Override
            public void onResponse(TwlResponse<List<InvoiceOrderBean>> object) throws IOException {
                handleMoreOrderListResponse(object);
            }

            @Override
            public void onFailure(Exception e) {
                Logger2.errorTag(view.getViewTag(), "MerchantOrderListPresentImpl+loadMoreInvoiceMakeData+errorinfo:" + e.getMessage());
            }

            public void handleMoreOrderListResponse(TwlResponse<List<InvoiceOrderBean>> response) throws IOException {
                // As with the first load, the info is forwarded without any code check.
                view.loadMoreInvoiceMakeDataSuc(response.getInfo());
            }
        });
    }
}
