/*
 * Fetches and deletes a receipt record through a model tied to the view tag. getReceiptInfo gives
 * the view one of three outcomes: an existing record, no record, or an error. deleteReceipt keeps
 * a flagged response, a network error and success apart.
 */
package app.invoice.present;

import android.app.Activity;

import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.bean.CompetencyInvoiceBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.store.invoice.contract.ValueAddInvoiceContract;
import com.lordera.qichechaoren_business.store.invoice.model.ValueAddInvoiceModelImpl;

import java.util.HashMap;

public class ValueAddReceiptPresenter extends ActivityPresenter<ValueAddInvoiceContract.ValueAddInvoiceView> implements ValueAddInvoiceContract.ValueAddInvoicePresenter {
    private ValueAddInvoiceContract.ValueAddInvoiceModel model;

    public ValueAddReceiptPresenter(Activity activity, String viewTag) {
        super(activity, viewTag);
        model = new ValueAddInvoiceModelImpl(viewTag);
    }

    @Override
    public void getReceiptInfo() {
        model.getReceiptInfo(new ICallBack() {
            @Override
            public void onResponse(BaseResponse baseResponse) {
                handleReceiptResponse((TwlResponse<CompetencyInvoiceBean>) baseResponse);
            }

            public void handleReceiptResponse(TwlResponse<CompetencyInvoiceBean> response){
                // A flagged response code and a network failure both end in getReceiptInfoError.
                if (ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())){
                    view.getReceiptInfoError();
                }else{
                    // A passing response is split by isexist(). True passes the competency value
                    // to getReceiptInfoSuc, and false calls noReceipt, so the info object itself
                    // must not be null.
                    if (response.getInfo().isexist()) {
                        view.getReceiptInfoSuc(response.getInfo().getCompetency());
                    } else {
                        view.noReceipt();
                    }
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                view.getReceiptInfoError();
            }
        });
    }

    @Override
    public void deleteReceipt(HashMap<String, String> params) {
        model.deleteReceipt(params, new ICallBack() {
            @Override
            public void onResponse(BaseResponse baseResponse) {
                // Since generics are erased, the cast checks only for TwlResponse at run time. The
                // Integer info is handed to deleteReceiptSuc unchanged.
                handleDeleteResponse((TwlResponse<Integer>) baseResponse);
            }

            public void handleDeleteResponse(TwlResponse<Integer> response){
                // Unlike getReceiptInfo, the two failures are kept apart here: a flagged code
                // calls deleteReceiptFail, and a network error calls deleteReceiptError.
                if (ResponseUtil.checkResponseCode(activity,response.getCode(),response.getMsg())){
                    view.deleteReceiptFail();
                }else{
                    view.deleteReceiptSuc(response.getInfo());
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                view.deleteReceiptError();
            }
        });
    }
}
