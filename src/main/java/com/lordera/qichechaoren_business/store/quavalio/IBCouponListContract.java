package com.lordera.qichechaoren_business.store.quavalio;

import com.lordera.qichechaoren_business.librarypublic.bean.quavalio.QuavaLioListBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;

import java.util.Map;

/**
 * "商户抵用券"首页 - MVP接口汇总
 */
public interface IBCouponListContract {

    /**
     * The list request reports through the untyped ICallBack.
     */
    interface IBCouponListModel {

        void getQuavaLioList(Map<String, String> map, ICallBack callBack);
    }

    /**
     * getQuavaLioList hands the server response to the screen for display.
     */
    interface IBCouponListView {

        // 获取tag
        String getTag();

        // 展示商户抵用券列表
        void getQuavaLioList(TwlResponse<QuavaLioListBean> response);

    }

    /**
     * getQuavaLioList takes no arguments; the page number is held here through setPageNum and
     * getPageNum.
     */
    interface IBCouponListPresenter {

        // 获取商户抵用券列表
        void getQuavaLioList();

        // 跳转到添加优惠券页面
        void addQuavaLio();

        // 分享
        void share();

        // 跳转到优惠券详情页
        void goToQuavaLioDetail();

        // 设置页码
        void setPageNum(int page);

        // 获取页码
        int getPageNum();
    }
}
