/*
 * Describes a navigation target, made of a title, jump type, link, sort rule, goods type and goods
 * id, and builds one from a PurchaseHomeElementVO. The two static factories share one path: the
 * overload with sortRule calls the basic one and then sets only the sort rule, so a bean made by
 * the basic factory keeps sortRule 0.
 */
package com.lordera.qichechaoren_business.bean;

import com.lordera.qichechaoren_business.librarypublic.bean.purchase.PurchaseHomeElementVO;

/**
 * 通用做跳转model
 */
public class BaseJumpBean {
    private String title;
    private int jumpType; //0是h5  1商品 3服务  5跳转团购列表
    private String url;
    private int sortRule;//0已付定金，1到店自检,2服务预约,3服务执行4竞价服  5已完成
    private int goodType;//商品,除了可跳转商品和服务外,还可跳转竞价

    /**
     * Filled from the element's id by the factories below.
     */
    private long goodId;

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

    public static BaseJumpBean getBaseJumpBeanForPurchaseHomeElementVO(PurchaseHomeElementVO purchaseHomeElementVO){
        // The argument is dereferenced on the next line, so a null element throws
        // NullPointerException.
        BaseJumpBean jumpLinkBean=new BaseJumpBean();
        // The element's type fills both jumpType and goodType, so the two match for every bean
        // built here; for example, type 1 gives jumpType 1 and goodType 1.
        jumpLinkBean.setJumpType(purchaseHomeElementVO.getType());
        jumpLinkBean.setGoodId(purchaseHomeElementVO.getId());
        jumpLinkBean.setTitle(purchaseHomeElementVO.getName());
        jumpLinkBean.setGoodType(purchaseHomeElementVO.getType());//goodType
        jumpLinkBean.setUrl(purchaseHomeElementVO.getUrlLink());
        return jumpLinkBean;
    }

    public static BaseJumpBean getBaseJumpBeanForPurchaseHomeElementVO(PurchaseHomeElementVO purchaseHomeElementVO,int sortRule){
        BaseJumpBean jumpLinkBean=getBaseJumpBeanForPurchaseHomeElementVO(purchaseHomeElementVO);
        jumpLinkBean.setSortRule(sortRule);
        return jumpLinkBean;
    }
}
