/*
 * Models a user's card data as nested plain beans: a default discount amount, a list of times
 * cards and one UserVipCardROsBean. Each TimesCardsBean holds a card's totals, validity strings,
 * status and its own list of per-service entries, and each of those entries records two use
 * counters for one store service. AvgPriceBean, nested inside the service entry, stores a money
 * value in several forms along with sign flags. None of these classes computes anything, so every
 * value is exactly what was last set.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员卡页面
 *
 */
public class UserCardsBean {
    /**
     * A primitive long, so it reads 0 if never set.
     */
    private long defaultDiscountAmount;
    /**
     * Starts as an empty list, so getTimesCards returns null only after setTimesCards(null). The
     * setter swaps in the caller's list rather than copying it.
     */
    private List<TimesCardsBean> timesCards = new ArrayList<>();
    /**
     * 工单服务套餐卡信息
     */
    private UserVipCardBean.UserVipCardROsBean userVipCardRO;

    public long getDefaultDiscountAmount() {
        return defaultDiscountAmount;
    }

    public void setDefaultDiscountAmount(long defaultDiscountAmount) {
        this.defaultDiscountAmount = defaultDiscountAmount;
    }

    public List<TimesCardsBean> getTimesCards() {
        return timesCards;
    }

    public void setTimesCards(List<TimesCardsBean> timesCards) {
        this.timesCards = timesCards;
    }

    /**
     * Null until setUserVipCardRO runs, unlike timesCards, which starts empty.
     */
    public UserVipCardBean.UserVipCardROsBean getUserVipCardRO() {
        return userVipCardRO;
    }

    public void setUserVipCardRO(UserVipCardBean.UserVipCardROsBean userVipCardRO) {
        this.userVipCardRO = userVipCardRO;
    }

    /**
     * One times card owned by a user. The counters are ints and the numeric ids are longs, all
     * defaulting to 0. startTime and validTime are plain strings that this class never parses.
     */
    public static class TimesCardsBean {
        /**
         * adviserId is a String, while every other id in this class is a long.
         */
        private String adviserId;
        private long id;
        private String startTime;
        private String validTime;
        private int status;
        /**
         * totalTimes and totalLeftTimes are stored separately, and nothing here keeps the left
         * count between 0 and the total.
         */
        private int totalTimes;
        private int totalLeftTimes;
        private long timesCardId;
        private long userId;
        private String name;
        private long salePrice;
        private long storeId;
        /**
         * Starts as an empty list, so a card with no service entries can be looped over without a
         * null check. setUserTimesCardServiceROs replaces this reference.
         */
        private List<UserTimesCardServiceROsBean> userTimesCardServiceROs = new ArrayList<>();
        private boolean isSelect = true;//默认为true

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getTotalTimes() {
            return totalTimes;
        }

        public void setTotalTimes(int totalTimes) {
            this.totalTimes = totalTimes;
        }

        public int getTotalLeftTimes() {
            return totalLeftTimes;
        }

        public void setTotalLeftTimes(int totalLeftTimes) {
            this.totalLeftTimes = totalLeftTimes;
        }

        public String getAdviserId() {
            return adviserId;
        }

        public void setAdviserId(String adviserId) {
            this.adviserId = adviserId;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getValidTime() {
            return validTime;
        }

        public void setValidTime(String validTime) {
            this.validTime = validTime;
        }

        public long getTimesCardId() {
            return timesCardId;
        }

        public void setTimesCardId(long timesCardId) {
            this.timesCardId = timesCardId;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * The sale price is stored as given; this class does no unit conversion.
         */
        public long getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(long salePrice) {
            this.salePrice = salePrice;
        }

        public long getStoreId() {
            return storeId;
        }

        public void setStoreId(long storeId) {
            this.storeId = storeId;
        }

        public List<UserTimesCardServiceROsBean> getUserTimesCardServiceROs() {
            return userTimesCardServiceROs;
        }

        public void setUserTimesCardServiceROs(List<UserTimesCardServiceROsBean> userTimesCardServiceROs) {
            this.userTimesCardServiceROs = userTimesCardServiceROs;
        }

        public boolean isSelect() {
            return isSelect;
        }

        /**
         * The setter is named setSelect while the getter is isSelect, following the usual naming
         * for boolean bean properties.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }

        /**
         * A per-service row of a times card. It holds two int counters, initialTimes and
         * leftTimes, for the store service given by storeServerId and storeServerName. userCardId
         * and storeId are plain longs that default to 0.
         */
        public static class UserTimesCardServiceROsBean {
            private long id;
            private int leftTimes;
            private long storeServerId;
            private int initialTimes;
            private long userCardId;
            private String storeServerName;
            private long storeId;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            /**
             * leftTimes is written only through the setter, so any decrement after a use must be
             * made by the caller.
             */
            public int getLeftTimes() {
                return leftTimes;
            }

            public void setLeftTimes(int leftTimes) {
                this.leftTimes = leftTimes;
            }

            public long getStoreServerId() {
                return storeServerId;
            }

            public void setStoreServerId(long storeServerId) {
                this.storeServerId = storeServerId;
            }

            public int getInitialTimes() {
                return initialTimes;
            }

            public void setInitialTimes(int initialTimes) {
                this.initialTimes = initialTimes;
            }

            public long getUserCardId() {
                return userCardId;
            }

            public void setUserCardId(long userCardId) {
                this.userCardId = userCardId;
            }

            public String getStoreServerName() {
                return storeServerName;
            }

            public void setStoreServerName(String storeServerName) {
                this.storeServerName = storeServerName;
            }

            public long getStoreId() {
                return storeId;
            }

            public void setStoreId(long storeId) {
                this.storeId = storeId;
            }

            /**
             * Holds one money value in several stored forms (amount, cent, yuan, milliAmount,
             * milli) plus two sign flags. Each field is set on its own and none is derived from
             * another, so they agree only if whoever fills them keeps them consistent.
             */
            public static class AvgPriceBean {

                private long amount;
                private long cent;
                /**
                 * yuan is a double, unlike the long fields, so it can hold a fraction and is
                 * subject to floating-point rounding.
                 */
                private double yuan;
                private long milliAmount;
                private long milli;
                /**
                 * Both flags default to false and are never computed from amount or the other
                 * fields.
                 */
                private boolean negativeOrZero;
                private boolean negative;

                public long getAmount() {
                    return amount;
                }

                public void setAmount(long amount) {
                    this.amount = amount;
                }

                public long getCent() {
                    return cent;
                }

                public void setCent(long cent) {
                    this.cent = cent;
                }

                public double getYuan() {
                    return yuan;
                }

                public void setYuan(double yuan) {
                    this.yuan = yuan;
                }

                public long getMilliAmount() {
                    return milliAmount;
                }

                public void setMilliAmount(long milliAmount) {
                    this.milliAmount = milliAmount;
                }

                public long getMilli() {
                    return milli;
                }

                public void setMilli(long milli) {
                    this.milli = milli;
                }

                public boolean isNegativeOrZero() {
                    return negativeOrZero;
                }

                public void setNegativeOrZero(boolean negativeOrZero) {
                    this.negativeOrZero = negativeOrZero;
                }

                public boolean isNegative() {
                    return negative;
                }

                public void setNegative(boolean negative) {
                    this.negative = negative;
                }
            }
        }
    }
}
