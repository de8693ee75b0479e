/*
 * Holds the inputs of an amount calculation: a string of times-card ids, whether to apply the VIP
 * card, and an id, all supplied together by the only constructor.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.bean;

public class CalcAmountBean {
    private String timesCardIds;
    private boolean useVipCard;
    /**
     * Primitive, so it can never be null and there is no absent state.
     */
    private long id;

    public CalcAmountBean(String timesCardIds, boolean useVipCard, long id) {
        this.timesCardIds = timesCardIds;
        this.useVipCard = useVipCard;
        this.id = id;
    }

    public String getTimesCardIds() {
        return timesCardIds;
    }

    public void setTimesCardIds(String timesCardIds) {
        this.timesCardIds = timesCardIds;
    }

    public boolean isUseVipCard() {
        return useVipCard;
    }

    public void setUseVipCard(boolean useVipCard) {
        this.useVipCard = useVipCard;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
