/*
 * Pairs a view and a presenter for the order payment page. The presenter's getOrderDetail takes an
 * order id as a String. The view has one callback that receives an H5OrderBean and another that
 * receives an int error type with a message.
 */
package com.lordera.qichechaoren_business.order.order_sure.contract;

import com.lordera.qichechaoren_business.librarypublic.base.IBaseFail;
import com.lordera.qichechaoren_business.librarypublic.presenter.IBasePresenter;
import com.lordera.qichechaoren_business.librarypublic.view.IBaseView;
import com.lordera.qichechaoren_business.order.order_sure.bean.H5OrderBean;

/**
 *  描述： 关于订单支付页面的协议
 */
public interface H5OrderPayContract {
    interface IView extends IBaseFail, IBaseView {
        void getOrderDetail(H5OrderBean orderBeen);
        void getOrderDetailFail(int errorType, String errorMsg );
    }
    interface Presenter extends IBasePresenter{
        void getOrderDetail(String orderId);
    }
}
