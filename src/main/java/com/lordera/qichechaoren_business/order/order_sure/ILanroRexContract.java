/*
 * Declares the contract between the order-confirmation screen and its presenter. IView holds the
 * calls a presenter uses to push goods groups, prices, logistics, coupon text, address and presale
 * data onto the screen, and to read the buyer's feedback text and payment phone back from it.
 * IPresent holds what the screen calls: setters for the order's inputs (goods list, cart and combo
 * flags, coupon, logistics choice, address, activity and brand ids), loaders for goods, price,
 * logistics and address, the commit action, and getters that expose the current price, presale and
 * address values.
 */
package com.lordera.qichechaoren_business.order.order_sure;

import android.view.View;

import com.lordera.qichechaoren_business.librarypublic.bean.ComboDetailBean;
import com.lordera.qichechaoren_business.librarypublic.bean.CouponObjectBean;
import com.lordera.qichechaoren_business.librarypublic.bean.GoodBean;
import com.lordera.qichechaoren_business.librarypublic.bean.goods.GoodAddressInfo;
import com.lordera.qichechaoren_business.librarypublic.response.info.LanroRexPriceBean;
import com.lordera.qichechaoren_business.order.logistics.bean.LogisticsBean;
import com.lordera.qichechaoren_business.order.order_sure.bean.CommitBean;
import com.lordera.qichechaoren_business.order.order_sure.bean.OrderGoodsGroupRoList;
import com.lordera.qichechaoren_business.order.order_sure.bean.OrderGoodsRepo;

import java.util.List;

/**
 * @desc 确认订单接口
 */
public interface ILanroRexContract {

    /**
     * Screen side; each fill or set call replaces one section of the confirmation page, and the
     * two getters read text the user typed.
     */
    interface IView {
        /**
         * Receives the goods groups together with the combo flag, a list position and the full
         * goods response they came from.
         */
        void fillGoodsAndCombo(List<OrderGoodsGroupRoList> goodsGroupRoLists, boolean isFromCombo, int rvPosition, OrderGoodsRepo orderGoodsRepo);

        void fillPrice(LanroRexPriceBean priceBean);

        void fillLogistics(LogisticsBean logisticsBean);

        void fillCoupon(String s);

        void quitWithSeconds(int seconds);

        void setCommitEnable(boolean enable);

        String getFeedBack();

        void setAddress(boolean hasAddr, String name, String phone, String addr);

        void setGoodsNote(String s);

        void commitSuccess(CommitBean.Builder commitBean, String s);

        void fillLogisticsByBuyer();

        void fillPresaleData(LanroRexPriceBean data);

        String getConnectPayPhone();

        void showPresaleRuleDialog(View.OnClickListener onClickListener);

        void userPayPresale(String payPrice);
    }

    /**
     * Presenter side; the setters record the order inputs that the load and commit calls work
     * from.
     */
    interface IPresent {
        void setGoodsList(List<GoodBean> list);

        void setIsFromCart(boolean isfromCart);

        void setIsFromCombo(boolean isFromCombo);

        void refreshGoodsDetail();

        void getOriginGoodsList();

        void getPrice();

        void getLogistics();

        void setLogisticsSelectedBean(LogisticsBean logisticsSelectedBean);

        void setComboDetailBean(ComboDetailBean comboDetailBean);

        void commitOrder();

        void setCouponId(long l);

        boolean isFromCombo();

        void setUserInfo(GoodAddressInfo.InfoEntity userInfo);

        void getAddressData();

        CouponObjectBean getCouponObjectBean();

        LogisticsBean getLogisticsSelectedBean();

        long getCouponId();

        /**
         * Prices and ids here are returned as long values; any formatting for display happens
         * elsewhere.
         */
        long getRealPrice();

        long getIpsDepositPrice();

        String getIpsPaymentTime();

        String getIpsSendTime();

        long getOrigPrice();

        long getPresaleState();

        long getFinalPaymentPrice();

        long getAddressId();

        long getProvinceId();

        long getCityId();

        long getAreaId();

        String getUserAddress();

        void setActId(String actId);

        void setPrivilegeId(String privilegeId);

        void setBrandId(int brandId);

        void refreshCart();
    }
}
