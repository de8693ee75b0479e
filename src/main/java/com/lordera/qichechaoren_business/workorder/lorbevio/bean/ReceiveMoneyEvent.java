/*
 * Bundles what the cashier screen has chosen into one event object, on top of the fields it
 * inherits from BaseReceiveMoneyEvent. It holds the customer's info, one chosen times-card entry,
 * the service and item lists, a MoneyTimesCardOR, the VIP card bean and a flag for whether account
 * verification succeeded. It has no logic: each value is stored by a setter and read back
 * unchanged, and every reference field stays null until it is set.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.bean;

import com.lordera.qichechaoren_business.librarypublic.search.bean.BaseReceiveMoneyEvent;

import java.util.List;

/**
 * 收银台的所有选项的包含bean
 * 服务或配件的多选集合itemROList
 * 服务或配件的单选集合serverROList
 * 次卡信息userTimesCardROsBean
 *
 */
public class ReceiveMoneyEvent extends BaseReceiveMoneyEvent {

    /**
     * Null until setUserInfoBean runs; nothing here fills it from the other fields.
     */
    private UserInfoRoBean userInfoBean;
    private UserVipCardBean.UserTimesCardROsBean userTimesCardROsBean;

    /**
     * Both lists keep the reference the caller passes to the setter, so later edits to that list
     * show through the getter, and either list may be null.
     */
    private List<ServerROBean> serverROList;
    private List<ItemROBean> itemROList;

    /**
     * Package-private like userVipCardBean, so classes in this package can read it without going
     * through getCardOR.
     */
    MoneyTimesCardOR cardOR;

    //普通会员卡和限次卡对象
    UserVipCardBean userVipCardBean;
    //账号验证是否成功
    private boolean isAccountVerifySuccessed = false;

    /**
     * Reports false on a new event until setAccountVerifySuccessed(true) is called.
     */
    public boolean isAccountVerifySuccessed() {
        return isAccountVerifySuccessed;
    }

    public void setAccountVerifySuccessed(boolean accountVerifySuccessed) {
        isAccountVerifySuccessed = accountVerifySuccessed;
    }


    public MoneyTimesCardOR getCardOR() {
        return cardOR;
    }

    public void setCardOR(MoneyTimesCardOR cardOR) {
        this.cardOR = cardOR;
    }

    public UserVipCardBean getUserVipCardBean() {
        return userVipCardBean;
    }

    public void setUserVipCardBean(UserVipCardBean userVipCardBean) {
        this.userVipCardBean = userVipCardBean;
    }

    public UserInfoRoBean getUserInfoBean() {
        return userInfoBean;
    }

    public void setUserInfoBean(UserInfoRoBean userInfoBean) {
        this.userInfoBean = userInfoBean;
    }

    public UserVipCardBean.UserTimesCardROsBean getUserTimesCardROsBean() {
        return userTimesCardROsBean;
    }

    public void setUserTimesCardROsBean(UserVipCardBean.UserTimesCardROsBean userTimesCardROsBean) {
        this.userTimesCardROsBean = userTimesCardROsBean;
    }

    public List<ServerROBean> getServerROList() {
        return serverROList;
    }

    public void setServerROList(List<ServerROBean> serverROList) {
        this.serverROList = serverROList;
    }

    public List<ItemROBean> getItemROList() {
        return itemROList;
    }

    public void setItemROList(List<ItemROBean> itemROList) {
        this.itemROList = itemROList;
    }

}
