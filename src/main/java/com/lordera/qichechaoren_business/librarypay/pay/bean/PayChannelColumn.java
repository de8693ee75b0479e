/*
 * Holds the cashier's list of payment channels. Each PayChannelItem carries a pay code, display
 * texts, icon URLs, balance, token and activity fields, plus two flags set on the client.
 * PayChannelAdapter reads these properties to draw one row per item. The enabled flag decides the
 * row's text colours, and isSelected decides its check icon.
 */
package com.lordera.qichechaoren_business.librarypay.pay.bean;

import java.util.List;

public class PayChannelColumn {

    /**
     * The accessors are named with ItemROList while the field itself is cashierPayChannelROList.
     * Anything that binds by field name sees the field's name, not the accessor's.
     */
    List<PayChannelItem> cashierPayChannelROList;

    public List<PayChannelItem> getCashierPayChannelItemROList() {
        return cashierPayChannelROList;
    }

    public void setCashierPayChannelItemROList(List<PayChannelItem> cashierPayChannelROList) {
        this.cashierPayChannelROList = cashierPayChannelROList;
    }

    /**
     * Prints only the list; each item contributes its own toString.
     */
    @Override
    public String toString() {
        return "PayChannelColumn{" +
                "cashierPayChannelItemROList=" + cashierPayChannelROList +
                '}';
    }

    /**
     * One selectable channel row. PayChannelAdapter picks its logo, second logo, labels, tip and
     * colours from these fields.
     */
    public static class PayChannelItem {
        /**
         * Codes above 200 form one group for both PayChannelAdapter and PayChannelCreator's
         * factory choice, read as an offset from 200, so 204 means 4 in that group. Below 200, the
         * codes 6, 8, 13 and 24 select their own factories.
         */
        private int payCode;
        private String payDesc;
        private String payName;
        /**
         * PayChannelAdapter shows the recommend label only when this equals 1. Any other value
         * hides it.
         */
        private int recommend;

        private long balance;
        private String channelToken;
        /**
         * With 0, the adapter shows payDesc as the plain tip. Any other value hides the tip and
         * shows payDesc beside the activity icon loaded from activityIconUrl.
         */
        private int activity;
        private long discountAmount;

        private String iconUrl;
        private String secondIconUrl;
        //活动文字
        private String activityText;
        //活动链接
        private String activityLink;
        //活动icon
        private String activityIconUrl;

        /**
         * Defaults to true, so items draw as enabled until setEnabled(false) is called. It is left
         * out of toString.
         */
        private boolean enabled = true;
        /**
         * Set only on the client. PayChannelAdapter.onItemClick leaves exactly one item in the
         * list with this flag set.
         */
        private boolean isSelected;

        @Override
        public String toString() {
            return "PayChannelItem{" +
                    "payCode=" + payCode +
                    ", payDesc='" + payDesc + '\'' +
                    ", payName='" + payName + '\'' +
                    ", recommend=" + recommend +
                    ", balance=" + balance +
                    ", channelToken='" + channelToken + '\'' +
                    ", activity=" + activity +
                    ", discountAmount=" + discountAmount +
                    ", iconUrl='" + iconUrl + '\'' +
                    ", secondIconUrl='" + secondIconUrl + '\'' +
                    ", activityText='" + activityText + '\'' +
                    ", activityLink='" + activityLink + '\'' +
                    ", activityIconUrl='" + activityIconUrl + '\'' +
                    ", isSelected=" + isSelected +
                    '}';
        }

        /**
         * When false, the adapter greys the name and tip text. Selection through onItemClick is
         * not blocked.
         */
        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getSecondIconUrl() {
            return secondIconUrl;
        }

        public void setSecondIconUrl(String secondIconUrl) {
            this.secondIconUrl = secondIconUrl;
        }

        public String getActivityText() {
            return activityText;
        }

        public void setActivityText(String activityText) {
            this.activityText = activityText;
        }

        public String getActivityLink() {
            return activityLink;
        }

        public void setActivityLink(String activityLink) {
            this.activityLink = activityLink;
        }

        public String getActivityIconUrl() {
            return activityIconUrl;
        }

        public void setActivityIconUrl(String activityIconUrl) {
            this.activityIconUrl = activityIconUrl;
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

        public long getDiscountAmount() {
            return discountAmount;
        }

        public void setDiscountAmount(long discountAmount) {
            this.discountAmount = discountAmount;
        }
    }
}
