/*
 * Fetches one invoice-history record through a model built with the presenter's tag and routes the
 * result to the view. The success callback gets the reply's info only when
 * ResponseUtil.checkResponseCode returns false. A rejected reply and a transport error both end in
 * loadNormalInvoiceHistoryDetailDataError, so the view cannot tell them apart.
 */
package app.invoice.make;

import android.app.Activity;

import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.bean.InvoiceHistoryDetailBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.store.invoice.IInvoiceHistoryDetailContract;
import com.lordera.qichechaoren_business.store.invoice.model.InvoiceHistoryDetailModelImpl;

import java.util.Map;

public class InvoiceHistoryDetailPresenter extends
    ActivityPresenter<IInvoiceHistoryDetailContract.IInvoiceHistoryDetailView> implements
    IInvoiceHistoryDetailContract.IInvoiceHistoryDetailPresent {

  private IInvoiceHistoryDetailContract.IInvoiceHistoryDetailModel invoiceDetailModel;

  public InvoiceHistoryDetailPresenter(Activity activity, String tag) {
    super(activity, tag);
    // The model is created once per presenter and gets the same tag passed to the constructor.
    invoiceDetailModel = new InvoiceHistoryDetailModelImpl(tag);
  }

  @Override
  public void loadInvoiceHistoryData(Map<String, String> params) {
    invoiceDetailModel
        .loadInvoiceHistoryData(params, new ICallBack<TwlResponse<InvoiceHistoryDetailBean>>() {
          @Override
          public void onResponse(TwlResponse<InvoiceHistoryDetailBean> response) {
            // A true result from checkResponseCode counts as a failure, so the success branch
            // below runs only when it returns false.
            if (ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
              view.loadNormalInvoiceHistoryDetailDataError();
            } else {
              view.loadNoramlInvoiceHistoryDetailDataSuc(response.getInfo());
            }
          }

          @Override
          public void onErrorResponse(VolleyError error) {
            view.loadNormalInvoiceHistoryDetailDataError();
          }
        });
  }

}
