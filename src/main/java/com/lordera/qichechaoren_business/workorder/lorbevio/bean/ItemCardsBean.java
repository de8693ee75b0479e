package com.lordera.qichechaoren_business.workorder.lorbevio.bean;

import java.util.List;

/**
 * The times cards of one owner, shown as one group when taking payment.
 */
public class ItemCardsBean {
    private List<UserVipCardBean.UserTimesCardROsBean> cards;
    private String owner;

    public ItemCardsBean(List<UserVipCardBean.UserTimesCardROsBean> cards, String owner) {
        this.cards = cards;
        this.owner = owner;
    }

    public List<UserVipCardBean.UserTimesCardROsBean> getCards() {
        return cards;
    }

    public String getOwner() {
        return owner;
    }
}
