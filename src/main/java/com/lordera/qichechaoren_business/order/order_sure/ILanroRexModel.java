/*
 * Declares the four network calls behind order confirmation: coupons, price, goods and commit.
 * Each takes its request as a map of string parameters and reports asynchronously through an
 * ICallBackV2 whose result is wrapped in a TwlResponse.
 */
package com.lordera.qichechaoren_business.order.order_sure;

import com.lordera.qichechaoren_business.librarypublic.bean.CouponObjectBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.CommitOrderResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.response.info.LanroRexPriceBean;
import com.lordera.qichechaoren_business.order.order_sure.bean.OrderGoodsRepo;

import java.util.Map;

/**
 * @desc 确认订单IModel
 */
public interface ILanroRexModel {

    void httpGetCouponList(Map<String, String> params, ICallBackV2<TwlResponse<CouponObjectBean>> callBack);

    void httpGetPrice(Map<String, String> params, ICallBackV2<TwlResponse<LanroRexPriceBean>> callBack);

    /**
     * Submits the order; the callback receives the commit response's info entity.
     */
    void httpCommit(Map<String, String> params, ICallBackV2<TwlResponse<CommitOrderResponse.InfoEntity>> callBack);

    void httpGetGoods(Map<String, String> params, ICallBackV2<TwlResponse<OrderGoodsRepo>> callBack);
}
