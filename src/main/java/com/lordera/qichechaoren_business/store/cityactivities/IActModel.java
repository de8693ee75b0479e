/*
 * Data-access contract for city activities: each call returns void and delivers its result through
 * a callback. Detail, agree, enter and the list and load-more calls use ICallBackV2, while
 * suggested prices, creation, taking an activity off, server lists and platform choices use
 * ICallBack. Results that carry data arrive wrapped in TwlResponse; agree, enter and create report
 * a BaseResponse, and taking off reports an OffResponse.
 */
package com.lordera.qichechaoren_business.store.cityactivities;

import com.lordera.qichechaoren_business.librarypublic.bean.cityactivities.ActDataBean;
import com.lordera.qichechaoren_business.librarypublic.bean.cityactivities.ActDetailBean;
import com.lordera.qichechaoren_business.librarypublic.bean.cityactivities.ActListBean;
import com.lordera.qichechaoren_business.librarypublic.bean.cityactivities.CityServerBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.OffResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.store.cityactivities.bean.PlatformChooseBean;

import java.util.List;
import java.util.Map;

public interface IActModel {

    void getCityActivityDetail(String actId, ICallBackV2<TwlResponse<ActDetailBean>> cb);

    /**
     * Actions on an existing activity take its id, and agree and enter also take the shop id.
     */
    void actAgree(String actId, String shopId, ICallBackV2<BaseResponse> cb);

    void actEnter(String actId, String shopId, ICallBackV2<BaseResponse> cb);

    /**
     * Suggested prices are fetched per integer activity type and arrive as a list of integers.
     */
    void getSuggestionPrice(int type, ICallBack<TwlResponse<List<Integer>>> cb);

    void uploadCreatActivityData(ActDataBean bean, ICallBack<BaseResponse> cb);

    /**
     * Taking an activity off needs the activity id, the shop id and a reason string.
     */
    void actOff(String actId, String shopId, String reason, ICallBack<OffResponse> cb);

    /**
     * 获取促销活动列表数据
     */
    void loadPromotionActList(Map<String, String> params, ICallBackV2<TwlResponse<List<ActListBean>>> cb);

    /**
     * 获取合作伙伴活动列表数据
     */
    void loadJoinActList(Map<String, String> params, ICallBackV2<TwlResponse<List<ActListBean>>> cb);

    /**
     * 获取更多的促销活动
     */
    void loadMorePromotionDatas(Map<String, String> urlParams, ICallBackV2<TwlResponse<List<ActListBean>>> cb);

    /**
     * 获取更多的合作伙伴活动
     */
    void loadMoreJoinDatas(Map<String, String> urlParams, ICallBackV2<TwlResponse<List<ActListBean>>> cb);

    /**
     * 获取创建活动时的服务选择数据
     */
    void getCityServerList(ICallBack<TwlResponse<List<CityServerBean>>> cb);

    /**
     * 活动创建获取支持的服务项目
     */
    void getActPlatformChooseData(ICallBack<TwlResponse<List<PlatformChooseBean>>> cb);

}
