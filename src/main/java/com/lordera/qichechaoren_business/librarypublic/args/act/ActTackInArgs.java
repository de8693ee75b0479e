package com.lordera.qichechaoren_business.librarypublic.args.act;

/**
 * Route arguments for the activity sign-up (take-in) screen, parsed from the route JSON; the
 * promotion id goes to the screen as the "keywithactid" extra.
 */
public class ActTackInArgs {
    private String promotionId;//活动id

    public String getPromotionId() {
        return promotionId;
    }
}
