/*
 * Declares the three roles used to load the merchant coupon list. The view's presenter takes
 * request parameters and the model sends them, answering through an ICallBack. The view then
 * receives either the parsed CouponObjectBean or one of two failure calls.
 */
package com.lordera.qichechaoren_business.userinfo.coupon.contract;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;
import com.lordera.qichechaoren_business.librarypublic.bean.CouponObjectBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;

import java.util.Map;

public class AllCouponListContract {

    public interface Presenter extends IBasePresent{
        void getCoupons(Map<String,String> params);

    }

    public interface View extends BaseView {
        /** 获取优惠券列表成功*/
        void getCouponsListSuc(CouponObjectBean resp);

        /** 获取优惠券列表失败*/
        void getCouponsListFail();

        /** 获取优惠券列表失败*/
        void getCouponsListError();


    }

    public interface Model {
        /**
         * The callback gets the whole TwlResponse wrapper, so the caller must unwrap the
         * CouponObjectBean itself.
         */
        void getCoupons(Map<String,String> params, ICallBack<TwlResponse<CouponObjectBean>> callback);

    }
}
