package com.lordera.qichechaoren_business.store.merchantcard.bean;

import java.util.List;

/**
 * Card history, as the server sends it (filled by Gson).
 * Used by CardHistoryActivity.
 */
public class CardHistoryBean {
    private UserInfoAndCarsROBean userInfoAndCarsRO;
    private List<CardInfoListBean> cardInfoList;

    public UserInfoAndCarsROBean getUserInfoAndCarsRO() {
        return userInfoAndCarsRO;
    }

    public List<CardInfoListBean> getCardInfoList() {
        return cardInfoList;
    }

    /**
     * A card info list entry of CardHistoryBean.
     * Used by RVCardHistoryAdapter.
     */
    public static class CardInfoListBean {
        private String cardName;
        private String issuerName;
        private int cardType;
        private int creator;
        private String validDate;
        private long cardId;
        private long balance;
        private int timesType;
        private String leftTimes;

        public String getCardName() {
            return cardName;
        }

        public String getIssuerName() {
            return issuerName;
        }

        public int getCardType() {
            return cardType;
        }

        public int getCreator() {
            return creator;
        }

        public String getValidDate() {
            return validDate;
        }

        public long getCardId() {
            return cardId;
        }

        public long getBalance() {
            return balance;
        }

        public int getTimesType() {
            return timesType;
        }

        public String getLeftTimes() {
            return leftTimes;
        }
    }

    /**
     * An user info and cars RO entry of CardHistoryBean.
     * Used by CardHistoryActivity.
     */
    public static class UserInfoAndCarsROBean {
        private List<UserInfoAndCarsROBean.CarsBean> cars;

        public List<UserInfoAndCarsROBean.CarsBean> getCars() {
            return cars;
        }

        /**
         * A cars entry of UserInfoAndCarsROBean.
         * Used by CardHistoryActivity.
         */
        public static class CarsBean {
            private String plateNumber;

            public String getPlateNumber() {
                return plateNumber;
            }
        }
    }
}
