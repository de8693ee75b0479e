/*
 * Holds one Gson-parsed answer about a store customer: a list of users with their cards, plus one
 * consumption summary. CardInfo nests CardBean, which holds the vip-card and times-card lists of
 * one user, and AnalyzeBean for the totals. No SerializedName is used, so each field name must
 * match its JSON key exactly, and renaming a field silently leaves it empty after parsing.
 */
package com.lordera.qichechaoren_business.store.carinfo.bean;

import java.util.List;

/**
 * Card info, as the server sends it (filled by Gson).
 * Used by CardAndConsumeFragment.
 */
public class CardInfo {
    /**
     * Null when the key is missing from the JSON, so callers must check before iterating.
     */
    private List<CardBean> appUserAndCardROList;
    /**
     * Null when the summary is absent.
     */
    private AnalyzeBean userCarAnalyzeRO;

    public List<CardBean> getAppUserAndCardROList() {
        return appUserAndCardROList;
    }

    public AnalyzeBean getUserCarAnalyzeRO() {
        return userCarAnalyzeRO;
    }

    /**
     * A card entry of CardInfo.
     * Used by CardAndConsumeFragment.
     */
    public static class CardBean {
        /**
         * The element type comes from this field's generic signature, which tells Gson to build
         * AppUserVipCardROBean objects rather than plain maps.
         */
        private List<CardBean.AppUserVipCardROBean> appUserVipCardROList;
        private List<CardBean.AppUserTimesCardROListBean> appUserTimesCardROList;
        private String name;
        private String phone;

        public List<CardBean.AppUserVipCardROBean> getAppUserVipCardROList() {
            return appUserVipCardROList;
        }

        public List<CardBean.AppUserTimesCardROListBean> getAppUserTimesCardROList() {
            return appUserTimesCardROList;
        }

        /**
         * Lets the screen replace the times-card list after parsing.
         */
        public void setAppUserTimesCardROList(List<CardBean.AppUserTimesCardROListBean> appUserTimesCardROList) {
            this.appUserTimesCardROList = appUserTimesCardROList;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        /**
         * An app user vip card RO entry of CardBean.
         * Used by CardAndConsumeFragment.
         */
        public static class AppUserVipCardROBean {
            /**
             * A missing key leaves id and balance at 0, not null, so an absent value cannot be
             * told apart from a real 0.
             */
            private long id;
            private String name;
            private long balance;
            /**
             * Also 0 when absent.
             */
            private int cardType;

            public long getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public long getBalance() {
                return balance;
            }

            public int getCardType() {
                return cardType;
            }
        }

        /**
         * An app user times card RO list entry of CardBean.
         * Used by CardAndConsumeFragment.
         */
        public static class AppUserTimesCardROListBean {
            private String validTime;
            private String name;
            private int cardType;
            private long balance;
            /**
             * Both kept as text exactly as the server sent it; any arithmetic on them needs
             * parsing first.
             */
            private String timesType;
            private String totalLeftTimes;
            private long id;

            public String getValidTime() {
                return validTime;
            }

            /**
             * These setters let an entry be edited in place after Gson has filled it.
             */
            public void setValidTime(String validTime) {
                this.validTime = validTime;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getCardType() {
                return cardType;
            }

            public void setCardType(int cardType) {
                this.cardType = cardType;
            }

            public long getBalance() {
                return balance;
            }

            public void setBalance(long balance) {
                this.balance = balance;
            }

            public String getTimesType() {
                return timesType;
            }

            public void setTimesType(String timesType) {
                this.timesType = timesType;
            }

            public String getTotalLeftTimes() {
                return totalLeftTimes;
            }

            public void setId(long id) {
                this.id = id;
            }
        }
    }

    /**
     * An analyze entry of CardInfo.
     * Used by CardAndConsumeFragment.
     */
    public static class AnalyzeBean {
        /**
         * All five totals are strings, so a missing key gives null rather than 0, and a caller
         * that adds or compares them must parse them first.
         */
        private String consumeAmt;
        private String timesToShop;
        private String timesToConsume;
        private String onAccountAmt;
        private String chargeBillCnt;

        public String getConsumeAmt() {
            return consumeAmt;
        }

        public String getTimesToShop() {
            return timesToShop;
        }

        public String getTimesToConsume() {
            return timesToConsume;
        }

        public String getOnAccountAmt() {
            return onAccountAmt;
        }

        public String getChargeBillCnt() {
            return chargeBillCnt;
        }
    }
}
