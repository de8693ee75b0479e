/*
 * Declares the roles for loading one invoice history detail. The model answers through an
 * ICallBack carrying a TwlResponse with an InvoiceHistoryDetailBean, and the presenter takes only
 * the parameter map.
 */
package com.lordera.qichechaoren_business.store.invoice;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;
import com.lordera.qichechaoren_business.librarypublic.bean.InvoiceHistoryDetailBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;

import java.util.Map;

/**
* Description: 普通和增值发票历史详情
*/ 
public interface IInvoiceHistoryDetailContract {
    interface IInvoiceHistoryDetailModel {
        void loadInvoiceHistoryData( Map<String, String> params, ICallBack<TwlResponse<InvoiceHistoryDetailBean>> callback);
    }

    /**
     * Both success methods receive the same bean type. The normal and value-added cases are kept
     * apart only by which method is called, so the caller chooses the branch.
     */
    interface IInvoiceHistoryDetailView extends BaseView {
        void loadNoramlInvoiceHistoryDetailDataSuc(InvoiceHistoryDetailBean data);
        void loadNormalInvoiceHistoryDetailDataError();
        void loadValueAddInvoiceHistoryDetailDataSuc(InvoiceHistoryDetailBean data);
        void loadValueAddInvoiceHistoryDetailDataError();
    }

    interface IInvoiceHistoryDetailPresent extends IBasePresent{
        void loadInvoiceHistoryData(Map<String, String> params);
    }
}
