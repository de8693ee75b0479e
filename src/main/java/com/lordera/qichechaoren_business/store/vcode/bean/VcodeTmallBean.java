/*
 * Plain data holder for one store's figures: a store id, a left count, a total left count, a total
 * count, and a flag marking it as a Tmall store.
 */
package com.lordera.qichechaoren_business.store.vcode.bean;

public class VcodeTmallBean {

    /**
     * The counts are boxed Long, so each stays null until set, unlike the primitive flag below,
     * which starts false.
     */
    private Long storeId;
    private Long leftNum;
    private Long totalLeftNum;
    private Long totalNum;
    private boolean isTmallStore;

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public Long getLeftNum() {
        return leftNum;
    }

    public void setLeftNum(Long leftNum) {
        this.leftNum = leftNum;
    }

    public boolean isTmallStore() {
        return isTmallStore;
    }

    /**
     * Bean-style naming: the boolean property is read through isTmallStore() and written through
     * setTmallStore().
     */
    public void setTmallStore(boolean tmallStore) {
        isTmallStore = tmallStore;
    }

    public Long getTotalLeftNum() {
        return totalLeftNum;
    }

    public void setTotalLeftNum(Long totalLeftNum) {
        this.totalLeftNum = totalLeftNum;
    }

    public Long getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(Long totalNum) {
        this.totalNum = totalNum;
    }
}
