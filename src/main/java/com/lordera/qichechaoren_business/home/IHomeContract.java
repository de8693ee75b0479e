/*
 * Declares the home screen's contract as three nested roles: a presenter that starts refreshes and
 * data requests, a view that shows results, and a model that performs the requests. Model methods
 * return nothing and deliver results through an ICallBack or an ICallBackV2 typed with a
 * TwlResponse, so their data arrives asynchronously. The view methods receive values that are
 * already worked out, such as a balance, a coupon count or a list of news items. Only the
 * presenter exposes the entrance icon adapter and the banner and advertisement lists as direct
 * return values.
 */
package com.lordera.qichechaoren_business.home;

import com.lordera.qichechaoren_business.home.adapter.EntranceIconAdapter;
import com.lordera.qichechaoren_business.librarypublic.bean.HomeAdvertisementBean;
import com.lordera.qichechaoren_business.librarypublic.bean.HomeNewsBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.userinfo.accoutinfo.bean.UpgradeMsgBean;
import com.lordera.qichechaoren_business.userinfo.accoutinfo.bean.UserRoleBean;

import java.util.List;
import java.util.Map;

/**
 * 首页
 */
public interface IHomeContract{
    /**
     * Most methods return void and take their query parameters as a String-to-String map. Results
     * come back later, not from the call. The exceptions are calculateGridSpanCount,
     * getEntranceIconAdapter, getBannerList and getAdvList, which hand their value straight back
     * to the caller.
     */
    interface IHomePresenter{
        /**
         *刷新首页
         */
        void refreshHome();
        /**
         * 计算Grid Span Count
         */
        int calculateGridSpanCount();
        /**
         * 获得图标适配器
         */
        EntranceIconAdapter getEntranceIconAdapter();
        /**
         *获得门店信息
         */
        void getStoreInfo(Map<String, String> params);
        /**
         * 获取结算金额
         */
        void getSettleMoney();
        /**
         *获取用户信息
         */
        void getMemberInfo();
        /**
         * 获取首页广告位
         */
        void getHomeConfigInfo(Map<String, String> params );
        /**
         *获取门店订单数
         */
        void getStoreOrderCount();
        /**
         *检测签约更新
         */
        void isNeedForceSign(Map<String, String> params);
        /**
         * 获取角色
         */
        void getUserRole(int count);

        /**
         *获取优惠券数量
         */
        void getEnableCoupons(Map<String, String> params);

        /**
         * 查询或更新用户签约协议的查看情况
         */
        void queryOrUpdateViewAgreementChanges(int type);


        /**
         * 获取banner轮播图
         */
        List<HomeAdvertisementBean> getBannerList();

        /**
         * 获取广告位
         */
        List<HomeAdvertisementBean> getAdvList();

        /**
         * 获取用户所有地址
         */
        void getUserAllAddress();

        /**
         * 获取角标数据
         */
        void getSuperscript();
    }

    /**
     * Display side of the contract. Every Boolean parameter here is boxed, so an implementation
     * can receive null and must not unbox it blindly. refreshBalance and refreshCoupons take long
     * values, with the units left to the implementer.
     */
    interface IHomeView{
        /**
         * TAG
         */
        String getTag();
        /**
         *显示加载
         */
        void showLoading();
        /**
         *隐藏加载
         */
        void hideLoading();
        /**
         *刷新完成
         */
        void refreshComplete();
        /**
         * 创建入口视图
         */
        void createEntranceView();
        /**
         * 刷新余额
         */
        void refreshBalance(long total_money);
        /**
         *刷新门店信息
         */
        void refreshStoreInfo();
        /**
         *刷新用户信息
         */
        void refreshUserInfo();
        /**
         *刷新轮播图
         */
        void refreshBanner();
        /**
         *刷新消息
         */
        void refreshNotices(List<HomeNewsBean> bannerList);
        /**
         *隐藏消息
         */
        void hideNotices();
        /**
         *刷新优惠券
         */
        void refreshCoupons(long total);
        /**
         * 刷新是否有可用的新优惠券
         */
        void refreshHasNewCoupons(Boolean hasNewCoupons);
        /**
         *检测签约成功
         */
        void isNeedForceSignSuc(Boolean bean);
        /**
         *获取失败
         */
        void isNeedForceSignFail();
        /**
         *查看协议变更的结果
         */
        void viewAgreementChangesResult(Boolean bean);
    }
    /**
     * Data access side. getStoreInfo and getHomeConfigInfo report through the untyped ICallBack,
     * while the rest use ICallBackV2 with a TwlResponse wrapping the payload type.
     * queryOrUpdateViewAgreementChanges alone takes a String-to-Object map. getHomeNewList is
     * paged by pageNo instead of a parameter map.
     */
    interface IHomeModel{
        /**
         *获取门店信息
         */
        void getStoreInfo(Map<String, String> params, ICallBack iCallBack);
        /**
         * 获取首页广告位
         */
        void getHomeConfigInfo(Map<String, String> params, ICallBack iCallBack);
        /**
         *检查签约更新
         */
        void isNeedForceSign(Map<String, String> params,ICallBackV2<TwlResponse<Boolean>> iCallBack);
        /**
         *检查版本更新
         */
        void needUpgrade(Map<String, String> params, ICallBackV2<TwlResponse<UpgradeMsgBean>> iCallBack);
        /**
         * 获取角色
         */
        void getUserRole(ICallBackV2<TwlResponse<UserRoleBean>> iCallBack);

        /**
         *获取首页资讯
         */
        void getHomeNewList(int pageNo,ICallBackV2<TwlResponse<List<HomeNewsBean>>> iCallBack);

        /**
         * 添加/查询 协议变更查看情况
         */
        void queryOrUpdateViewAgreementChanges(Map<String, Object> params, ICallBackV2<TwlResponse<Boolean>> iCallBack);
    }
}
