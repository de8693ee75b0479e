/*
 * Holds the payment channels offered at a cashier, as one list of PayChannel entries. The outer
 * class exposes that list only through a getter, and each PayChannel carries a channel's code,
 * name, description, recommend flag, balance, activity fields, discount amount and token, each
 * with a getter and setter. toString prints only part of this state.
 */
package com.lordera.qichechaoren_business.librarypublic.bean;

import java.util.List;

public class PayChannelBean {
    /**
     * Package-private with no setter here, so it keeps whatever was assigned to it and stays null
     * until then.
     */
    List<PayChannel> cashierPayChannelROList;

    public List<PayChannel> getCashierPayChannelROList() {
        // Returns the stored list itself, so changes made through the result change this bean's
        // list.
        return cashierPayChannelROList;
    }

    public static class PayChannel {
        /**
         * activity: 活动标志
         * activityShow: 活动说明
         * discountAmount: 减免金额
         */

        private int payCode;
        private String payDesc;
        private String payName;
        private int recommend;
        /**
         * Kept as a long, so amounts such as balance are whole numbers with no fractional part in
         * this type.
         */
        private long balance; //余额
        private int activity;
        private String activityShow;
        private long discountAmount;

        private String channelToken;

        @Override
        public String toString() {
            // Prints only payCode, payDesc, payName and recommend; balance, activity fields,
            // discount and channelToken are left out of logs that use it.
            return "PayChannel{" +
                    "payCode=" + payCode +
                    ", payDesc='" + payDesc + '\'' +
                    ", payName='" + payName + '\'' +
                    ", recommend=" + recommend +
                    '}';
        }


        public String getChannelToken() {
            return channelToken;
        }

        public void setChannelToken(String channelToken) {
            this.channelToken = channelToken;
        }

        public long getBalance() {
            return balance;
        }

        public void setBalance(long balance) {
            this.balance = balance;
        }

        public int getPayCode() {
            return payCode;
        }

        public void setPayCode(int payCode) {
            this.payCode = payCode;
        }

        public String getPayDesc() {
            return payDesc;
        }

        public void setPayDesc(String payDesc) {
            this.payDesc = payDesc;
        }

        public String getPayName() {
            return payName;
        }

        public void setPayName(String payName) {
            this.payName = payName;
        }

        public int getRecommend() {
            return recommend;
        }

        public void setRecommend(int recommend) {
            this.recommend = recommend;
        }

        public int getActivity() {
            return activity;
        }

        public void setActivity(int activity) {
            this.activity = activity;
        }

        /**
         * The accessor pair for activityShow is spelled getAcitvityShow and setAcitvityShow, so
         * callers and any name-based mapping must use that spelling.
         */
        public String getAcitvityShow() {
            return activityShow;
        }

        public void setAcitvityShow(String activityShow) {
            this.activityShow = activityShow;
        }

        public long getDiscountAmount() {
            return discountAmount;
        }

        public void setDiscountAmount(long discountAmount) {
            this.discountAmount = discountAmount;
        }
    }
}
