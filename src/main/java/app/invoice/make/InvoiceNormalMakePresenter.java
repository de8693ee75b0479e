/*
 * Drives the plain-invoice form. initView inflates the form from a ViewStub and hands it to the
 * view. submit builds an InvoiceReqBean, validates it, serialises it with Gson and sends it
 * through the model. Invoice id, cost, type and order ids come from the launching Activity's
 * Intent extras, while address, channel, title and tax number come from the params map. For
 * channel "2", a blank title or tax number shows a toast and sends nothing.
 */
package app.invoice.make;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;

import com.google.gson.Gson;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.bean.InvoiceReqBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.StringResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.invoice.IInvoiceMakeContract;
import com.lordera.qichechaoren_business.store.invoice.model.InvoiceNormalMakeModelImpl;

import java.util.Map;

public class InvoiceNormalMakePresenter extends
    ActivityPresenter<IInvoiceMakeContract.IInvoiceMakeView> implements
    IInvoiceMakeContract.IInvoiceMakePresent {

  private IInvoiceMakeContract.IInvoiceNormalMakeModel normalInvoiceModel;

  public InvoiceNormalMakePresenter(Activity activity, String tag) {
    super(activity, tag);
    normalInvoiceModel = new InvoiceNormalMakeModelImpl(tag);
  }

  @Override
  public void initView() {
    //加载普通发票view
    ViewStub viewStub = (ViewStub) activity.findViewById(R.id.normal_import);
    // A ViewStub can be inflated only once, so initView is meant to run once per Activity.
    View normalView = viewStub.inflate();
    view.initNormalView(normalView);
  }

  @Override
  public void submit(Map<String, String> params) {
    InvoiceReqBean invoiceReqBean = new InvoiceReqBean();
    // Missing extras default to 0 for the id and the cost and to 1 for the type.
    invoiceReqBean.setInvoiceId(
        activity.getIntent().getLongExtra("INVOICE_ID_KEY", 0));
    invoiceReqBean
        .setInvoiceCost(activity.getIntent().getLongExtra("INVOICECOST_KEY", 0));
    // Long.parseLong throws NumberFormatException when addressId is absent or not numeric, and
    // that happens before any validation.
    invoiceReqBean.setAddressId(Long.parseLong(params.get("addressId")));
    invoiceReqBean.setType(activity.getIntent().getIntExtra("INVOICE_TYPE", 1));
    invoiceReqBean.setOrderIds(
        activity.getIntent().getStringArrayListExtra("ORDER_IDS_KEY"));

    // Because && short-circuits, trim runs only for channel "2", so the map must hold invoiceTitle
    // and unitTaxnum whenever channel is "2".
    if (TextUtils.equals(params.get("channel"), "2") && TextUtils
        .isEmpty(params.get("invoiceTitle").trim())) {
      ToastUtil.showToast(activity, R.string.input_company_name);
    } else if (TextUtils.equals(params.get("channel"), "2") && TextUtils
        .isEmpty(params.get("unitTaxnum").trim())) {
      ToastUtil.showToast(activity, R.string.input_company_tax_code);
    } else {
      // Integer.parseInt requires channel to be numeric. The bean fields set above are filled
      // either way, but the bean is sent only from this branch.
      invoiceReqBean.setChannel(Integer.parseInt(params.get("channel")));
      invoiceReqBean.setInvoiceTitle(params.get("invoiceTitle"));
      // Channel "1" replaces any typed title with the fixed personal title.
      if (TextUtils.equals(params.get("channel"), "1")) {
        invoiceReqBean.setInvoiceTitle("个人");
      }
      invoiceReqBean.setUserId(UserSession.getPurchaseId());
      invoiceReqBean.setSource(2);
      invoiceReqBean.setUnitTaxnum(params.get("unitTaxnum"));

      // The model receives the whole request as one JSON string rather than the params map.
      normalInvoiceModel.sumbit(new Gson().toJson(invoiceReqBean),
          new ICallBack<StringResponse>() {
            @Override
            public void onResponse(StringResponse response) {
              if (ResponseUtil.checkResponseCode(activity, response.getCode(),
                  response.getMsg())) {
                view.normalApplyError();
              } else {
                view.normalApplySuc(response.getInfo());
              }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
              view.normalApplyError();
            }
          });
    }

  }


}
