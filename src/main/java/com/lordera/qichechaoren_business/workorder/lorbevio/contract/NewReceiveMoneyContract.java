/*
 * Declares the View, Presenter and Model roles of a payment-collection flow in a
 * model-view-presenter split. Each Model method takes a String-to-String parameter map plus an
 * ICallBackV2 that receives a TwlResponse wrapping a typed bean. The View methods take bare beans,
 * so whatever joins the two has to unwrap each response before calling the view. No shared state
 * or call order is declared; that is left to the implementations.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.contract;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;
import com.lordera.qichechaoren_business.librarypublic.bean.BaseListResponse;
import com.lordera.qichechaoren_business.librarypublic.model.IBaseModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.CalcAmountRespBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.MoneyTimesCardOR;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.OrderCouponBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.OrderPayBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.OrderPayCalBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.UserCardsBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.UserVipCardBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkOrderPayResultBean;

import java.util.List;
import java.util.Map;

public interface NewReceiveMoneyContract {
    interface View extends BaseView {
        void setOrderPayCal(OrderPayCalBean orderPayCal);

        void setUserCoupon(List<OrderCouponBean> userCoupons);

        void orderPayFromAlipaySuc(OrderPayBean paybean);

        void payWorkOrderSec();

        /**
         * Takes two UserVipCardBean arguments, yet the only card call in this Model,
         * getCardsByWorkId, yields a single UserCardsBean, so both arguments have to be built from
         * that one result or from somewhere else.
         */
        void getCardsByWorkIdSuc(UserVipCardBean vipCard, UserVipCardBean userCard);

        void setListByServer(BaseListResponse<Object> baseListResponse);
    }

    interface Presenter extends IBasePresent {
        /**
         * The MoneyTimesCardOR passed here and to getUserCoupon is not a parameter of any Model
         * method declared below; the Model only ever sees the map.
         */
        void requestVIPCards(Map<String, String> params, MoneyTimesCardOR moneyTimesCardOR);
        void getUserCoupon(Map<String, String> paramsListByServer, MoneyTimesCardOR moneyTimesCardOR);
        void getListByServer(Map<String, String> paramsCoupon);
        void cancelRequest();
    }

    interface Model extends IBaseModel {
        void getOrderPayCal(Map<String, String> params, ICallBackV2<TwlResponse<OrderPayCalBean>> listener);

        void getUserCoupon(Map<String, String> params, ICallBackV2<TwlResponse<List<OrderCouponBean>>> listener);

        void orderPay(Map<String, String> params, ICallBackV2<TwlResponse<OrderPayBean>> listener);

        /**
         * Has the same parameters and callback type as orderPay, so a caller can switch between
         * the two without touching its callback.
         */
        void orderPayByVolley(Map<String, String> params, ICallBackV2<TwlResponse<OrderPayBean>> listener);

        void payWorkOrder(Map<String, String> params, ICallBackV2<TwlResponse<WorkOrderPayResultBean>> listener);

        void getCardsByWorkId(Map<String, String> params, ICallBackV2<TwlResponse<UserCardsBean>> listener);

        void calcPayAmount(Map<String, String> params, ICallBackV2<TwlResponse<CalcAmountRespBean>> onResultListener);
    }
}
