/*
 * Declares the data calls behind the store screens; each one is asynchronous and returns nothing,
 * reporting through a callback. Some calls use ICallBack and others ICallBackV2, and the request
 * maps carry either String or Object values, so callers must build the map type each signature
 * asks for.
 */
package com.lordera.qichechaoren_business.store.home;

import com.lordera.qichechaoren_business.librarypublic.bean.AccountManage.AccountManageBean;
import com.lordera.qichechaoren_business.librarypublic.bean.OrderNumBean;
import com.lordera.qichechaoren_business.librarypublic.bean.VerifyOrderRoBean;
import com.lordera.qichechaoren_business.librarypublic.model.IBaseModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.CommentListResponse;
import com.lordera.qichechaoren_business.librarypublic.response.PerformanceAnalyticsResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.store.home.bean.StoreBusinessBean;
import com.lordera.qichechaoren_business.store.home.bean.WordOrderNumBean;
import com.lordera.qichechaoren_business.store.vcode.bean.OrderBean;
import com.lordera.qichechaoren_business.store.vcode.bean.VcodeTmallBean;
import com.lordera.qichechaoren_business.store.vcode.bean.VerifyCodeDetilBean;

import java.util.List;
import java.util.Map;

/**
 * getWorkOrderNum takes only a callback and no request parameters.
 */
public interface IStoreModel extends IBaseModel{/**
 * 获取工单数量
 */
void getWorkOrderNum(ICallBack<TwlResponse<WordOrderNumBean>> callBack);

    /**
     * The verification parameters arrive as a string map, and the reply carries a
     * VerifyOrderRoBean.
     */
    public void toVerify(Map<String,String> map,ICallBackV2<TwlResponse<VerifyOrderRoBean>> callBack);

    /**
     * 获取代下单数量
     */
    void getInsteadOrderData(ICallBack<TwlResponse<OrderNumBean>> callBack);

    /**
     * 天猫优惠券验证
     *
     * @param map
     */
    void tmallVerify(Map<String, Object> map, ICallBackV2<TwlResponse<Object>> callback);

    /**
     * 查询天猫超市的验证码信息及其它天猫信息
     */
    void getTmallStoreAndVerify(Map<String,Object> map, ICallBackV2<TwlResponse<VcodeTmallBean>> callback);

    /**
     * Returns an untyped Object payload, so callers can only rely on the response wrapper itself.
     */
    void verifywholeOrder(Map<String, Object> map,
            ICallBackV2<TwlResponse<Object>> icallback);

    void queryCardVerifyInfo(Map<String, Object> map,
            ICallBackV2<TwlResponse<VerifyCodeDetilBean>> callback);

    /**
     * One of the few lookups that take a String map, unlike the Object maps used by the
     * verification queries above.
     */
    void queryOrderByVcode(Map<String, String> map,
            ICallBackV2<TwlResponse<OrderBean>> callback);

    /**
     * 保存验证码
     */
    void saveOrderVerInfo(Map<String, String> paramsMap,
            ICallBackV2<TwlResponse<Boolean>> callback);

    /**
     * The two performance calls differ in reply shape: this one wraps a StoreBusinessBean in
     * TwlResponse, while the next returns PerformanceAnalyticsResponse directly.
     */
    void getPerformanceDataV2D4(ICallBackV2<TwlResponse<StoreBusinessBean>> callBack);
    void getPerformanceData(ICallBackV2<PerformanceAnalyticsResponse> callBack);
    /**
     * 获取每个账户收入数据*/
    void getStaffAccountDatas(ICallBack<TwlResponse<List<AccountManageBean>>> callBack);
    /**
     * 获取服务项目配置数量*/
    void getServiceItemsNum(int businessType, ICallBack<TwlResponse<Integer>> callBack);


    /**
     * Answers with a Boolean inside the response wrapper.
     */
    void checkNeedsFixedcar(Map<String,String> params ,ICallBackV2<TwlResponse<Boolean>> callBack);

    /**
     * Looks up by a plain order number string and returns the id as a Long.
     */
    void getWorkOrderId(String orderNo, ICallBackV2<TwlResponse<Long>> callBack);

    /**
     * 获取门店评级数据
     * @param offSet
     * @param iCallBack
     */
    void getUserRatingData(int offSet, ICallBack<CommentListResponse> iCallBack);
}
