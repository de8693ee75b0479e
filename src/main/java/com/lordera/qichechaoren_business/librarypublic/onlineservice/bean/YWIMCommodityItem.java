package com.lordera.qichechaoren_business.librarypublic.onlineservice.bean;

/**
 * 客服聊天中展示的商品: the goods that YWIMChattingCustomUi shows above a chat (title, subtitle,
 * thumbnail) and whose link it sends on a tap. A null item shows no goods area.
 */
public class YWIMCommodityItem {

    private String title;
    private String subTitle;
    private String thumbHttpUrl;
    private String commodityUrl;

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    /**
     * Address of the thumbnail image.
     */
    public String getThumbHttpUrl() {
        return thumbHttpUrl;
    }

    /**
     * The goods link that is sent as a text message.
     */
    public String getCommodityUrl() {
        return commodityUrl;
    }
}
