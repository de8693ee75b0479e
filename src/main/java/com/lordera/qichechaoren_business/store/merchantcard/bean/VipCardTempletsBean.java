package com.lordera.qichechaoren_business.store.merchantcard.bean;

import java.util.ArrayList;

/**
 * One page of vip card templets rows (resultList) from a paged query.
 * Used by CardSelectActivity and CardManagerActivity.
 */
public class VipCardTempletsBean {
    private ArrayList<VipCardTempletsVo> resultList;

    public ArrayList<VipCardTempletsVo> getResultList() {
        return resultList;
    }

    /**
     * A vip card templets entry of VipCardTempletsBean.
     * Used by CardManagerActivity and VipCardSelectAdapter.
     */
    public static class VipCardTempletsVo {
        private String name;
        private long initialBalance;
        private long salePrice;
        private boolean check;
        private long id;
        private boolean select;

        public String getName() {
            return name;
        }

        public long getInitialBalance() {
            return initialBalance;
        }

        public long getSalePrice() {
            return salePrice;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public long getId() {
            return id;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
