package com.lordera.qichechaoren_business.store.quavalio;

import com.lordera.qichechaoren_business.librarypublic.bean.quavalio.QuavaLioDetailBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;

import java.util.Map;

/**
 * "商户抵用券详情" - MVP接口汇总
 */
public interface IBCouponDetailContract {

    /**
     * Both requests report through the untyped ICallBack.
     */
    interface IBCouponDetailModel {

        void getDetail(Map<String, String> map, ICallBack callBack);

        void offQuavaLio(Map<String, String> map, ICallBack callBack);
    }

    /**
     * offQuavaLio receives the server's Boolean result of the void model request.
     */
    interface IBCouponDetailView {

        // 获取tag
        String getTag();

        // 详情展示
        void getDetail(TwlResponse<QuavaLioDetailBean> response);

        // 作废商户抵用券
        void offQuavaLio(TwlResponse<Boolean> response);

    }

    /**
     * getDetail takes no map, unlike offQuavaLio.
     */
    interface IBCouponDetailPresenter {

        // 获取优惠券详情信息
        void getDetail();

        // 作废商户抵用券
        void offQuavaLio(Map<String, String> map);
    }


}
