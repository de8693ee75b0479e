/*
 * Declares the roles of the value-added invoice screen, which loads and deletes receipt
 * information. The presenter calls the model, which answers through ICallBack. The view then gets
 * one of three outcomes for loading (success, no receipt, error) and three for deleting (success,
 * fail, error).
 */
package com.lordera.qichechaoren_business.store.invoice.contract;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;
import com.lordera.qichechaoren_business.librarypublic.bean.CompetencyInvoiceBean;
import com.lordera.qichechaoren_business.librarypublic.bean.ReceiptBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;

import java.util.HashMap;

public class ValueAddInvoiceContract {
    public interface ValueAddInvoiceView extends BaseView {

        void getReceiptInfoError();

        void deleteReceiptSuc(Integer receiptId);

        void getReceiptInfoSuc(ReceiptBean bean);

        void deleteReceiptFail();

        void deleteReceiptError();

        void noReceipt();
    }

    public interface ValueAddInvoicePresenter extends IBasePresent {
        void getReceiptInfo();

        void deleteReceipt(HashMap<String, String> params);
    }

    public interface ValueAddInvoiceModel {
        /**
         * Takes no parameters, unlike deleteReceipt, so the model must build the whole request by
         * itself; the result wraps a CompetencyInvoiceBean, while the view's success callback
         * takes a ReceiptBean.
         */
        void getReceiptInfo(ICallBack<TwlResponse<CompetencyInvoiceBean>> call);

        void deleteReceipt(HashMap<String, String> params, ICallBack<TwlResponse<Integer>> call);

    }
}
