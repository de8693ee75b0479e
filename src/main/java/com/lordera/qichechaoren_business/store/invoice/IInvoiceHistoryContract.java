/*
 * Declares the model, view and presenter roles for the invoice history list and for voiding an
 * invoice. Each model method takes a request parameter map and an ICallBack that receives a
 * TwlResponse holding either a list of history entries or a Boolean. The view has a separate
 * outcome method for each case.
 */
package com.lordera.qichechaoren_business.store.invoice;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;
import com.lordera.qichechaoren_business.librarypublic.bean.InvoiceHistoryListBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;

import java.util.List;
import java.util.Map;

public interface IInvoiceHistoryContract {

    interface IInvoiceHistoryModel {
        //请求发票历史列表
        void loadInvoiceHistoryList( Map<String, String> params, ICallBack<TwlResponse<List<InvoiceHistoryListBean>>> callback);

        //作废某张凭证
        void cancel( Map<String, String> params, ICallBack<TwlResponse<Boolean>> callback);
    }

    /**
     * First load and load-more each have two success methods, split by whether further pages
     * remain. The presenter implementation therefore makes that call, and the view only renders.
     */
    interface IInvoiceHistoryView extends BaseView {
        void loadInvoiceHistoryListSuc_HasMoreData(List<InvoiceHistoryListBean> data);
        void loadInvoiceHistoryListSuc_NoMoreData(List<InvoiceHistoryListBean> data);
        void loadMoreInvoiceHistoryListSuc_HasMoreData(List<InvoiceHistoryListBean> datas);
        void loadMoreInvoiceHistoryListSuc_NoMoreData(List<InvoiceHistoryListBean> datas);
        void loadInvoiceHistoryListFail();//loadMore是否Fail
        void loadInvoiceHistoryListError();//loadMore是否Error

        void cancelInvoiceSuc(Boolean aBoolean);
        void cancelInvoiceError();
        void cancelInvoiceFail();
    }

    interface IInvoiceHistoryPresent extends IBasePresent{
        void loadInvoiceHistoryList( Map<String, String> params);
        void loadMoreInvoiceHistoryList( Map<String, String> param);
        void cancel( Map<String, String> params);
    }
}
