/*
 * Declares the cashier roles for paying a work order: computing the payable amount, loading
 * coupons and cards, and paying through several channels. Each channel has its own Presenter entry
 * and its own View success, fail and error methods. The Model exposes a single orderPay,
 * orderPayByVolley and payWorkOrder shared by all channels, so the channel lives in the Presenter
 * method name and the parameter map, not in the Model signature.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.contract;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;
import com.lordera.qichechaoren_business.librarypublic.bean.BaseListResponse;
import com.lordera.qichechaoren_business.librarypublic.model.IBaseModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.CalcAmountRespBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.OrderCouponBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.OrderPayBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.OrderPayCalBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.UserCardsBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.UserVipCardBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkOrderPayResultBean;

import java.util.List;
import java.util.Map;

/**
 * 收银台
 */
public interface WorkOrderReceiveMoneyContract {
    interface View extends BaseView {
        void setOrderPayCal(OrderPayCalBean orderPayCal);

        void setUserCoupon(List<OrderCouponBean> userCoupons);

        /**
         * payWorkOrderError and payWorkOrderFail take no argument, unlike orderPayError and its
         * siblings, which receive the Exception.
         */
        void payWorkOrderSuc(WorkOrderPayResultBean payWorkOrderResult);

        void payWorkOrderError();

        void payWorkOrderFail();

        void orderPayFromAlcipayFail();

        void orderPayFromWXFail();

        void orderPaySuc(OrderPayBean paybean);

        void porderPayFail();

        /**
         * orderPayFromAlipaySuc, orderPayFromWXSuc and orderPaySuc all take the OrderPayBean that
         * the Model's orderPay callbacks deliver.
         */
        void orderPayFromAlipaySuc(OrderPayBean paybean);

        void orderPayFromWXSuc(OrderPayBean paybean);

        /**
         * payWorkOrderFromAlipaySuc, payWorkOrderFromWXSuc, payWorkOrderFromQccrSuc and
         * payWorkOrderSuc share the WorkOrderPayResultBean delivered by Model.payWorkOrder.
         */
        void payWorkOrderFromAlipaySuc(WorkOrderPayResultBean result);

        void payWorkOrderFromWXSuc(WorkOrderPayResultBean result);

        void orderPayError(Exception e);

        void orderPayFromAlipayError(Exception e);

        void orderPayFromWXError(Exception e);

        /**
         * Takes one UserVipCardBean while Model.getCardsByWorkId delivers a UserCardsBean, so the
         * card has to be picked out of that result before this call.
         */
        void getCardsByWorkIdSuc(UserVipCardBean vipCard);

        void payWorkOrderFromQccrSuc(WorkOrderPayResultBean result);

        void getCardsByWorkIdFail();

        void getCardsByWorkIdError();

        void calcPayAmountError();

        void calcPayAmountSuc(CalcAmountRespBean result);

        void calcPayAmountFail();
    }

    interface Presenter extends IBasePresent {
        /**
         * The only Presenter method here that returns a value, so it answers synchronously,
         * without a callback.
         */
        List<OrderCouponBean> getMyCoupons();

        void orderPayFromAlipay(Map<String, String> params);

        void orderPayFromWX(Map<String, String> params);

        void getOrderPayCal(Map<String, String> mapParams);

        void getUserCoupon(Map<String, String> mapParams);

        void payWorkOrderFromQccr(Map<String, String> mapParams);

        void payWorkOrderFromAlipay(Map<String, String> mapParamsCard);

        void payWorkOrderFromWX(Map<String, String> mapParamsCard);

        void requestVIPCards(Map<String, String> params);

        void payWorkOrder(Map<String, String> mapParams);

        void cancelRequest();

        void calcPayAmount(Map<String, String> mapParams);
    }

    interface Model extends IBaseModel {
        void getListByServer(Map<String, String> params, ICallBackV2<TwlResponse<BaseListResponse<Object>>> onResultListener);

        void getOrderPayCal(Map<String, String> params, ICallBackV2<TwlResponse<OrderPayCalBean>> listener);

        void getUserCoupon(Map<String, String> params, ICallBackV2<TwlResponse<List<OrderCouponBean>>> listener);

        void orderPay(Map<String, String> params, ICallBackV2<TwlResponse<OrderPayBean>> listener);

        void orderPayByVolley(Map<String, String> params, ICallBackV2<TwlResponse<OrderPayBean>> listener);

        void payWorkOrder(Map<String, String> params, ICallBackV2<TwlResponse<WorkOrderPayResultBean>> listener);

        /**
         * Has the same signature as ProDiscountContract.Model.updateAwardAmount, so one
         * implementation could satisfy both.
         */
        void updateAwardAmount(Map<String, String> params, ICallBackV2<TwlResponse<Boolean>> listener);

        void getCardsByWorkId(Map<String, String> params, ICallBackV2<TwlResponse<UserCardsBean>> listener);

        void calcPayAmount(Map<String, String> params, ICallBackV2<TwlResponse<CalcAmountRespBean>> onResultListener);
    }

}
