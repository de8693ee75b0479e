/*
 * Holds the detail of one discount card sold to a user: its names and numbers, balances, issuer,
 * creation and validity data, sale price and sold count. A nested CardDetailBean carries six
 * DiscountItem lists, split by server or item and by category, unavailable or available. Each
 * DiscountItem roots a tree whose children and open flag decide what is expanded. All values are
 * read-only here.
 */
package com.lordera.qichechaoren_business.store.vipcard.bean;

import java.util.List;

/**
 * Card discount detail, as the server sends it (filled by Gson).
 * Used by MemberCardDetailActivityV2.
 */
public class CardDiscountDetailBean {
    private CardDetailBean cardDetail;
    private String userCardName;
    private String cardName;
    /**
     * balance and initialBalance are kept as raw longs, and nothing here relates one to the other.
     */
    private long balance;
    private long initialBalance;
    private int creator;
    private String issuerName;
    private String userCardNo;
    private String createTime;
    private String adviserName;
    private int soldCount;
    private long salePrice;
    /**
     * validDays is a count while validTime is a string. Both are stored as received, and neither
     * is derived from the other or from createTime.
     */
    private int validDays;
    private String validTime;

    public CardDetailBean getCardDetail() {
        return cardDetail;
    }

    public String getUserCardName() {
        return userCardName;
    }

    public String getCardName() {
        return cardName;
    }

    public long getBalance() {
        return balance;
    }

    public long getInitialBalance() {
        return initialBalance;
    }

    public int getCreator() {
        return creator;
    }

    public String getIssuerName() {
        return issuerName;
    }

    public String getUserCardNo() {
        return userCardNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getAdviserName() {
        return adviserName;
    }

    public int getSoldCount() {
        return soldCount;
    }

    public long getSalePrice() {
        return salePrice;
    }

    public int getValidDays() {
        return validDays;
    }

    public String getValidTime() {
        return validTime;
    }

    /**
     * A card detail entry of CardDiscountDetailBean.
     * Used by MemberCardDetailActivityV2.
     */
    public static class CardDetailBean {
        /**
         * Each list holds top-level DiscountItem nodes. A node's level reads 0 unless the input or
         * setLevel sets it, and any list may be null when missing.
         */
        private List<DiscountItem> serverCategoryList;
        private List<DiscountItem> itemCategoryList;
        private List<DiscountItem> unAvailableServerList;
        private List<DiscountItem> unAvailableItemList;
        private List<DiscountItem> availableServerList;
        private List<DiscountItem> availableItemList;

        public List<DiscountItem> getServerCategoryList() {
            return serverCategoryList;
        }

        public List<DiscountItem> getItemCategoryList() {
            return itemCategoryList;
        }

        public List<DiscountItem> getUnAvailableServerList() {
            return unAvailableServerList;
        }

        public List<DiscountItem> getUnAvailableItemList() {
            return unAvailableItemList;
        }

        public List<DiscountItem> getAvailableServerList() {
            return availableServerList;
        }

        public List<DiscountItem> getAvailableItemList() {
            return availableItemList;
        }
    }
}
