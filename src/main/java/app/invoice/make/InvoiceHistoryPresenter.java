/*
 * Loads pages of invoice-history records and cancels an invoice, all through one model created
 * with the presenter's tag. First and follow-up pages use the same model call. Each kind of page
 * reports to its own pair of view callbacks, which keeps them apart. Whether more pages exist is
 * judged only from the size of the page returned: a page shorter than a full page is taken as the
 * last one. Cancel forwards the model's Boolean info to the view, and its failures use their own
 * cancel callbacks.
 */
package app.invoice.make;

import android.app.Activity;

import app.config.AppConstants;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.bean.InvoiceHistoryListBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.store.invoice.IInvoiceHistoryContract;
import com.lordera.qichechaoren_business.store.invoice.model.InvoiceHistoryModelImpl;

import java.util.List;
import java.util.Map;

public class InvoiceHistoryPresenter extends
    ActivityPresenter<IInvoiceHistoryContract.IInvoiceHistoryView> implements
    IInvoiceHistoryContract.IInvoiceHistoryPresent {

  private IInvoiceHistoryContract.IInvoiceHistoryModel invoiceModel;

  public InvoiceHistoryPresenter(Activity activity, String tag) {
    super(activity, tag);
    invoiceModel = new InvoiceHistoryModelImpl(tag);
  }

  @Override
  public void loadInvoiceHistoryList(Map<String, String> params) {
    invoiceModel.loadInvoiceHistoryList(params, new ICallBack<TwlResponse<List<InvoiceHistoryListBean>>>() {
      @Override
      public void onResponse(TwlResponse<List<InvoiceHistoryListBean>> response) {
        if (ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
          view.loadInvoiceHistoryListFail();
        } else if (response.getInfo().size() == 0) {
          view.loadInvoiceHistoryListFail();
        } else {
          // The first page uses a literal 20 as the full-page size. For example, 20 items go to
          // HasMoreData and 19 go to NoMoreData. Follow-up pages compare against
          // AppConstants.DEFAULT_PAGE_SIZE_INT, so the two loads only agree while that constant is
          // 20.
          if (response.getInfo().size() < 20) {
            view.loadInvoiceHistoryListSuc_NoMoreData(response.getInfo());
          } else {
            view.loadInvoiceHistoryListSuc_HasMoreData(response.getInfo());
          }
        }
      }

      @Override
      public void onErrorResponse(VolleyError error) {
        // Transport errors go to loadInvoiceHistoryListError, a separate callback from the one
        // used for rejected replies.
        view.loadInvoiceHistoryListError();
      }

    });
  }

  /**
   * Follow-up pages are compared with AppConstants.DEFAULT_PAGE_SIZE_INT instead. An empty page is not
   * treated as a failure; it takes the no-more-data branch whenever that size is positive.
   */
  @Override
  public void loadMoreInvoiceHistoryList(Map<String, String> params) {
    invoiceModel.loadInvoiceHistoryList(params, new ICallBack<TwlResponse<List<InvoiceHistoryListBean>>>() {
      @Override
      public void onResponse(TwlResponse<List<InvoiceHistoryListBean>> response) {
        if (ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
          // A rejected follow-up page reports through the same loadInvoiceHistoryListFail used by
          // the first page.
          view.loadInvoiceHistoryListFail();
        } else if (response.getInfo().size() < AppConstants.DEFAULT_PAGE_SIZE_INT) {
          view.loadMoreInvoiceHistoryListSuc_NoMoreData(response.getInfo());
        } else {
          view.loadMoreInvoiceHistoryListSuc_HasMoreData(response.getInfo());
        }
      }

      @Override
      public void onErrorResponse(VolleyError error) {
        view.loadInvoiceHistoryListError();
      }
    });
  }

  @Override
  public void cancel(Map<String, String> params) {
    invoiceModel.cancel(params, new ICallBack<TwlResponse<Boolean>>() {
          @Override
          public void onResponse(TwlResponse<Boolean> response) {
            if (ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
              view.cancelInvoiceFail();
            } else {
              // The Boolean info is passed to the view as is, with no null check here.
              view.cancelInvoiceSuc(response.getInfo());
            }
          }

          @Override
          public void onErrorResponse(VolleyError error) {
            view.cancelInvoiceError();
          }
        }
    );
  }

}
