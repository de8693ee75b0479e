/*
 * Holds what is needed to jump from a list, banner or ad entry: goods id, title, goods type, jump
 * type, H5 URL and sort rule. The static factories build one from a PurchaseHomeElementVO, and the
 * second adds a sort rule on top of the first.
 */
package com.lordera.qichechaoren_business.librarypublic.bean;

import com.lordera.qichechaoren_business.librarypublic.bean.purchase.PurchaseHomeElementVO;

/**
 * @Description 包含跳转所有信息的基类
 */

public class BaseJumpBean {

    /**
     * 商品的id
     */
    private long goodId;

    /**
     * 商品/焦点图/广告中描述
     */
    private String title;

    /**
     * 商品的大类
     */
    private int goodType;

    /**
     * 跳转类型
     */
    private int jumpType;

    /**
     * H5跳转的URL
     */
    private String url;

    /**
     * 排序规则
     */
    private int sortRule;

    /**
     * purchaseHomeElementVO must not be null. sortRule is left at 0 here.
     */
    public static BaseJumpBean getBaseJumpBeanForPurchaseHomeElementVO(PurchaseHomeElementVO purchaseHomeElementVO) {
        BaseJumpBean baseJumpBean = new BaseJumpBean();
        // The element's type feeds both jumpType and goodType, so in beans built by these
        // factories the two are always equal.
        baseJumpBean.setJumpType(purchaseHomeElementVO.getType());
        baseJumpBean.setGoodId(purchaseHomeElementVO.getId());
        baseJumpBean.setTitle(purchaseHomeElementVO.getName());
        baseJumpBean.setGoodType(purchaseHomeElementVO.getType());
        baseJumpBean.setUrl(purchaseHomeElementVO.getUrlLink());
        return baseJumpBean;
    }


    /**
     * Builds through the one-argument factory and then overwrites only sortRule.
     */
    public static BaseJumpBean getBaseJumpBeanForPurchaseHomeElementVO(PurchaseHomeElementVO purchaseHomeElementVO, int sortRule) {
        BaseJumpBean baseJumpBean = getBaseJumpBeanForPurchaseHomeElementVO(purchaseHomeElementVO);
        baseJumpBean.setSortRule(sortRule);
        return baseJumpBean;
    }

    public long getGoodId() {
        return goodId;
    }

    public void setGoodId(long goodId) {
        this.goodId = goodId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getSortRule() {
        return sortRule;
    }

    public void setSortRule(int sortRule) {
        this.sortRule = sortRule;
    }

    public int getGoodType() {
        return goodType;
    }

    public void setGoodType(int goodType) {
        this.goodType = goodType;
    }
}
