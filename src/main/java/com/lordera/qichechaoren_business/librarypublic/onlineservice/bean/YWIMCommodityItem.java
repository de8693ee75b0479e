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

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    /**
     * Address of the thumbnail image.
     */
    public String getThumbHttpUrl() {
        return thumbHttpUrl;
    }

    public void setThumbHttpUrl(String thumbHttpUrl) {
        this.thumbHttpUrl = thumbHttpUrl;
    }

    /**
     * The goods link that is sent as a text message.
     */
    public String getCommodityUrl() {
        return commodityUrl;
    }

    public void setCommodityUrl(String commodityUrl) {
        this.commodityUrl = commodityUrl;
    }
}
