package com.lordera.qichechaoren_business.librarypublic.args.act;

/**
 * Route arguments for the activity (promotion) detail screen, parsed from the route JSON; the
 * promotion id goes to the screen as the "keywithactid" extra.
 */
public class ActDetailArgs {
    private String promotionId;//活动id

    public String getPromotionId() {
        return promotionId;
    }
}
