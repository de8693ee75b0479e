/*
 * Declares the roles for the list of orders that can be invoiced and for the invoice qualification
 * check. The model pairs each request map with an ICallBack of TwlResponse, returning either a
 * CompetencyInvoiceBean or a list of InvoiceOrderBean.
 */
package com.lordera.qichechaoren_business.store.invoice;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;
import com.lordera.qichechaoren_business.librarypublic.bean.CompetencyInvoiceBean;
import com.lordera.qichechaoren_business.librarypublic.bean.InvoiceOrderBean;
import com.lordera.qichechaoren_business.librarypublic.bean.ReceiptBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;

import java.util.List;
import java.util.Map;

/**
* Description: 发票开具列表MVP接口
*/ 
public interface IInvoiceListContract {
    interface IInvoiceListModel {
        //发票资质
        void getCompetency( Map<String, String> params, ICallBack<TwlResponse<CompetencyInvoiceBean>> callback);
        //开票订单
        void loadOrderList(Map<String, String> params, ICallBack<TwlResponse<List<InvoiceOrderBean>>> callback);
    }

    /**
     * Qualification results reach the view as a ReceiptBean through either hasCompetency or
     * noCompetency. The presenter therefore has to turn the model's CompetencyInvoiceBean into
     * that type; getCompetencyError takes no argument.
     */
    interface IInvoiceListView extends BaseView {
        void loadAvailableListSuc(List<InvoiceOrderBean> data);
        void loadAvailableListFail();
        void loadAvailableListError();

        /**
         * Load-more has only a success method, unlike the first load, which also has fail and
         * error paths.
         */
        void loadMoreInvoiceMakeDataSuc(List<InvoiceOrderBean> datas);

        void hasCompetency(ReceiptBean receiptBean);
        void getCompetencyError();
        void noCompetency(ReceiptBean receiptBean);
    }

    interface IInvoiceListPresent extends IBasePresent{
        void getCompetency( Map<String, String> params);
        void loadInvoiceMakeData(Map<String,String> param);
        void loadMoreInvoiceMakeData( Map<String, String> param);
    }
}
