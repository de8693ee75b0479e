/*
 * Pairs a display name with a list of UserVipCardROsBean entries, so one labelled group of cards
 * can be shown as a unit.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.bean;

import java.util.List;

/**
 * 展示套餐卡和限次卡的对象
 *
 */
public class SelVipCardsBean{
    private String name;
    /**
     * Keeps the list reference as passed, and a null list stays null.
     */
    public SelVipCardsBean(String name, List<UserVipCardBean.UserVipCardROsBean> userVipCardROs) {
        this.name = name;
        this.userVipCardROs = userVipCardROs;
    }

    /**
     * Leaves name and list null for the setters to fill.
     */
    public SelVipCardsBean() {
    }

    private List<UserVipCardBean.UserVipCardROsBean> userVipCardROs;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<UserVipCardBean.UserVipCardROsBean> getUserVipCardROs() {
        return userVipCardROs;
    }

    public void setUserVipCardROs(List<UserVipCardBean.UserVipCardROsBean> userVipCardROs) {
        this.userVipCardROs = userVipCardROs;
    }
}
