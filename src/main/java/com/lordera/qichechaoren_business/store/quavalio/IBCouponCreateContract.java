/*
 * Declares the contract for the "new merchant coupon" screen: a model that sends requests, a view
 * that shows results, and a presenter between them. Each model request takes a parameter map and
 * reports back asynchronously through a typed ICallBackV2, and the view receives the resulting
 * TwlResponse or service lists.
 */
package com.lordera.qichechaoren_business.store.quavalio;

import com.lordera.qichechaoren_business.librarypublic.bean.SubProductListBean;
import com.lordera.qichechaoren_business.librarypublic.bean.quavalio.QuavaLioShareBean;
import com.lordera.qichechaoren_business.librarypublic.bean.quavalio.ServiceBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.widget.listpicker.ListPickerBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * "商户抵用券"管理
 */

public interface IBCouponCreateContract {

    /**
     * Both requests share the same shape: the caller builds the parameter map, and the result
     * arrives later through the callback, not as a return value.
     */
    interface IBCouponCreateModel {

        // 新建
        void createCoupon(Map<String, String> paramMap, ICallBackV2<TwlResponse<QuavaLioShareBean>> callBack);

        // 获取绑定的服务信息
        void getServiceInfo(Map<String, String> paramMap, ICallBackV2<TwlResponse<SubProductListBean>> callBack);
    }

    /**
     * setService receives the car-wash and beauty service lists together in one call, and
     * getBeginTime and getEndTime let the presenter read the chosen period from the screen.
     */
    interface IBCouponCreateView {

        // 获取tag
        String getTag();

        // 新建优惠券
        void createCoupon(TwlResponse<QuavaLioShareBean> response);

        // 设置服务信息
        void setService(List<SubProductListBean.ProductProdRoListBean> ListDateCarWash, List<SubProductListBean.ProductProdRoListBean> ListBeauty);

        // 获取优惠开始日期
        String getBeginTime();

        // 获取优惠结束日期
        String getEndTime();
    }

    /**
     * Face value, minimum spend and planned total are held as strings through paired setters and
     * getters, and getCastChannel turns one list of picker beans into another.
     */
    interface IBCouponCreatePresenter {

        // 新建
        void createCoupon(Map<String, String> paramMap);

        // 获取洗车绑定的服务信息
        void getCarWashServiceInfo(Map<String, String> paramMap);

        // 获取美容绑定的服务信息
        void getBeautyServiceInfo(Map<String, String> paramMap);

        // 获取投放渠道列表
        ArrayList<ListPickerBean> getCastChannel(ArrayList<ListPickerBean> castPlatformRoListi);

        // 获取选中服务对应实体
        ServiceBean getCheckedService();

        // 获取面值
        String getMoneyStr();

        // 获取最低消费
        String getMinMoneyStr();

        // 获取计划投放总量
        String getAmountStr();

        // 设置面值
        void setMoneyStr(String moneyStr);

        // 设置最低消费
        void setMinMoneyStr(String minMoneyStr);

        // 设置计划投放总量
        void setAmountStr(String amountStr);
    }
}
