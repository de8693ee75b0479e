/*
 * Does the same order-list and competency work as InvoiceListPresenter, but its requests go
 * through InvoiceListModelImplV2. A first load with no orders, or a rejected reply, ends in
 * loadAvailableListFail, and a transport error ends in loadAvailableListError. A follow-up load
 * passes any non-rejected page straight on. The competency result is split by the isexist flag
 * into hasCompetency or noCompetency.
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
import com.lordera.qichechaoren_business.store.invoice.model.InvoiceListModelImplV2;

import java.util.List;
import java.util.Map;

public class InvoiceListPresenterV2 extends
    ActivityPresenter<IInvoiceListContract.IInvoiceListView> implements
    IInvoiceListContract.IInvoiceListPresent {

  private IInvoiceListContract.IInvoiceListModel invoiceModel;

  public InvoiceListPresenterV2(Activity activity, String tag) {
    super(activity, tag);
    // Only the model implementation differs from InvoiceListPresenter; the view callbacks and
    // branching match it.
    invoiceModel = new InvoiceListModelImplV2(tag);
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
              // An empty first page is reported exactly like a rejected reply.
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
            // Only a non-rejected reply reaches the view. A rejected one is dropped here, and only
            // a transport error calls getCompetencyError.
            if (!ResponseUtil.checkResponseCode(activity, response.getCode(),
                response.getMsg())) {
              // Both branches pass getCompetency; isexist chooses the callback.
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
              // Any page size, including zero, is forwarded as a successful follow-up load.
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
