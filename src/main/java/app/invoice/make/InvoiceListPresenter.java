/*
 * Loads orders available for invoicing page by page, and asks whether the user has an invoice
 * competency, through an InvoiceListModelImpl created with the presenter's tag. First and
 * follow-up loads call the same loadOrderList but handle results differently. An empty first page
 * counts as a failure. A follow-up page of any size, empty included, goes to
 * loadMoreInvoiceMakeDataSuc. The competency query chooses hasCompetency or noCompetency from the
 * isexist flag.
 */
package app.invoice.make;

import android.app.Activity;

import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.bean.CompetencyInvoiceBean;
import com.lordera.qichechaoren_business.librarypublic.bean.InvoiceOrderBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.store.invoice.IInvoiceListContract;
import com.lordera.qichechaoren_business.store.invoice.model.InvoiceListModelImpl;

import java.util.List;
import java.util.Map;

public class InvoiceListPresenter extends
    ActivityPresenter<IInvoiceListContract.IInvoiceListView> implements
    IInvoiceListContract.IInvoiceListPresent {

  private IInvoiceListContract.IInvoiceListModel invoiceModel;

  public InvoiceListPresenter(Activity activity, String tag) {
    super(activity, tag);
    invoiceModel = new InvoiceListModelImpl(tag);
  }

  @Override
  public void loadInvoiceMakeData(Map<String, String> params) {
    invoiceModel.loadOrderList(params,
        new ICallBack<TwlResponse<List<InvoiceOrderBean>>>() {
          @Override
          public void onResponse(TwlResponse<List<InvoiceOrderBean>> response) {
            if (ResponseUtil.checkResponseCode(activity, response.getCode(),
                response.getMsg())) {
              view.loadAvailableListFail();
            } else if (response.getInfo().size() == 0) {
              // An empty first page uses the same fail callback as a rejected reply, so the view
              // cannot tell the two apart.
              view.loadAvailableListFail();
            } else {
              view.loadAvailableListSuc(response.getInfo());
            }
          }

          @Override
          public void onErrorResponse(VolleyError error) {
            view.loadAvailableListError();
          }

        });
  }

  @Override
  public void getCompetency(Map<String, String> params) {
    invoiceModel.getCompetency(params,
        new ICallBack<TwlResponse<CompetencyInvoiceBean>>() {
          @Override
          public void onResponse(TwlResponse<CompetencyInvoiceBean> response) {
            // A rejected competency reply reaches no view callback here. Only a transport error
            // calls getCompetencyError.
            if (!ResponseUtil.checkResponseCode(activity, response.getCode(),
                response.getMsg())) {
              // Both branches forward the same getCompetency value; isexist alone decides which
              // view callback receives it.
              if (response.getInfo().isexist()) {
                view.hasCompetency(response.getInfo().getCompetency());
              } else {
                view.noCompetency(response.getInfo().getCompetency());
              }
            }
          }

          @Override
          public void onErrorResponse(VolleyError error) {
            view.getCompetencyError();
          }
        });
  }

  @Override
  public void loadMoreInvoiceMakeData(Map<String, String> params) {
    invoiceModel.loadOrderList(params,
        new ICallBack<TwlResponse<List<InvoiceOrderBean>>>() {
          @Override
          public void onResponse(TwlResponse<List<InvoiceOrderBean>> response) {
            if (ResponseUtil.checkResponseCode(activity, response.getCode(),
                response.getMsg())) {
              view.loadAvailableListFail();
            } else {
              // There is no size check, so an empty follow-up page is passed to
              // loadMoreInvoiceMakeDataSuc as a success.
              view.loadMoreInvoiceMakeDataSuc(response.getInfo());
            }
          }

          @Override
          public void onErrorResponse(VolleyError error) {
            view.loadAvailableListError();
          }
        });
  }

}
