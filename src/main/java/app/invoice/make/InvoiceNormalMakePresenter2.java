/*
 * Sets up the invoice-making screen and sends an invoice application. initView inflates the
 * value-added section from a ViewStub, makes a click on it call the view's jump, then hands the
 * inflated view to the view. submit merges intent extras, form parameters and the session purchase
 * id into an InvoiceReqBean. It serialises the bean with Gson and passes the JSON to the model,
 * then reports success or error back to the view.
 */
package app.invoice.make;

import android.app.Activity;
import android.view.View;
import android.view.ViewStub;

import com.google.gson.Gson;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.bean.InvoiceReqBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.StringResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.invoice.IInvoiceMakeContract;
import com.lordera.qichechaoren_business.store.invoice.model.InvoiceNormalMakeModelImpl;

import java.util.Map;

public class InvoiceNormalMakePresenter2 extends ActivityPresenter<IInvoiceMakeContract.IInvoiceMakeView> implements
        IInvoiceMakeContract.IInvoiceMakePresent {


    private IInvoiceMakeContract.IInvoiceNormalMakeModel model;


    public InvoiceNormalMakePresenter2(Activity activity, String viewTag) {
        super(activity, viewTag);
        model = new InvoiceNormalMakeModelImpl(viewTag);
    }

    @Override
    public void initView() {
        // A ViewStub can be inflated only once, and inflating replaces it in the layout, so
        // initView should run a single time per activity layout.
        ViewStub valueaddStub = (ViewStub) activity.findViewById(R.id.valueadd_import);
        View valueaddView = valueaddStub.inflate();

        valueaddView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.jumpToValueAddActivity();
            }
        });

        view.initValueAddView(valueaddView);
    }

    @Override
    public void submit(Map<String, String> params) {

        InvoiceReqBean invoiceReqBean = new InvoiceReqBean();

        // Missing intent extras fall back to 0 for the ids and the cost, and to 1 for the type. A
        // missing ORDER_IDS_KEY list leaves orderIds null.
        invoiceReqBean.setInvoiceId(activity.getIntent().getLongExtra("INVOICE_ID_KEY", 0l));
        invoiceReqBean.setInvoiceCost(activity.getIntent().getLongExtra("INVOICECOST_KEY", 0l));
        // Long.parseLong throws NumberFormatException if addressId is absent or not a number,
        // before any request is sent. The same holds for channel below.
        invoiceReqBean.setAddressId(Long.parseLong(params.get("addressId")));
        invoiceReqBean.setType(activity.getIntent().getIntExtra("INVOICE_TYPE", 1));
        invoiceReqBean.setOrderIds(activity.getIntent().getStringArrayListExtra("ORDER_IDS_KEY"));
        invoiceReqBean.setInvoiceTitle(params.get("invoiceTitle"));
        invoiceReqBean.setReceiptId(activity.getIntent().getLongExtra("KEY_RECEIPT_ID", 0l));
        invoiceReqBean.setUserId(UserSession.getPurchaseId());
        // Every request built here carries source 2.
        invoiceReqBean.setSource(2);
        int channel = Integer.parseInt(params.get("channel"));
        invoiceReqBean.setChannel(channel);

        model.sumbit(new Gson().toJson(invoiceReqBean), new ICallBack() {
            @Override
            public void onResponse(BaseResponse baseResponse) {
                handleSubmitResponse((StringResponse) baseResponse);
            }

            public void handleSubmitResponse(StringResponse response) {
                // A flagged response code goes to valueAddApplyError, the same callback as a
                // network failure. Otherwise the string info goes to valueAddApplySuc.
                if (ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
                    view.valueAddApplyError();
                } else {
                    view.valueAddApplySuc(response.getInfo());
                }
            }

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                view.valueAddApplyError();
            }
        });
    }
}
