/*
 * Declares the roles for the merchant order list that can be invoiced, built on IBaseModel,
 * IBaseView and IBasePresenter rather than the BaseView and IBasePresent used by the other invoice
 * contracts. Requests go through the Model with a parameter map and a typed ICallBack. Results
 * come back to View as first-page and load-more callbacks.
 */
package com.lordera.qichechaoren_business.store.invoice;

import com.lordera.qichechaoren_business.librarypublic.bean.CompetencyInvoiceBean;
import com.lordera.qichechaoren_business.librarypublic.bean.InvoiceOrderBean;
import com.lordera.qichechaoren_business.librarypublic.model.IBaseModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.presenter.IBasePresenter;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.view.IBaseView;

import java.util.List;
import java.util.Map;

/**
 * @description 商家订单
 */

public interface IMerchantOrderListContract {
    interface Model extends IBaseModel {
        //发票资质
        void getCompetency(Map<String, String> params, ICallBack<TwlResponse<CompetencyInvoiceBean>> callback);

        //开票订单
        void loadOrderList(Map<String, String> params, ICallBack<TwlResponse<List<InvoiceOrderBean>>> callback);
    }

    /**
     * Inside this contract, View names this nested interface, not android.view.View.
     */
    interface View extends IBaseView {
        void loadAvailableListSuc(List<InvoiceOrderBean> data);

        void loadAvailableListFail();

        void loadAvailableListError();

        void loadMoreInvoiceMakeDataSuc(List<InvoiceOrderBean> datas);
    }

    interface Presenter extends IBasePresenter {
        void loadInvoiceMakeData(Map<String, String> param);

        void loadMoreInvoiceMakeData(Map<String, String> param);
    }
}
