/*
 * Holds the receivables report: the shared TurnoverTotal plus separate totals for VIP cards and
 * times cards. Both card totals use the same CardTotalDataRo type and are stored as received.
 */
package com.lordera.qichechaoren_business.store.performance.teltenix.bean;

public class TelteNixReceivableBean {

    private TurnoverTotal turnoverTotal;

    /**
     * vipCardTotal and timesCardTotal share one type, so code handling one can also handle the
     * other. Either may be null if unset.
     */
    private CardTotalDataRo vipCardTotal;

    private CardTotalDataRo timesCardTotal;

    public TurnoverTotal getTurnoverTotal() {
        return turnoverTotal;
    }

    public void setTurnoverTotal(TurnoverTotal turnoverTotal) {
        this.turnoverTotal = turnoverTotal;
    }

    public CardTotalDataRo getVipCardTotal() {
        return vipCardTotal;
    }

    public void setVipCardTotal(CardTotalDataRo vipCardTotal) {
        this.vipCardTotal = vipCardTotal;
    }

    public CardTotalDataRo getTimesCardTotal() {
        return timesCardTotal;
    }

    public void setTimesCardTotal(CardTotalDataRo timesCardTotal) {
        this.timesCardTotal = timesCardTotal;
    }

    /**
     * count is an int while amount and avgPrice are longs. avgPrice is stored, not computed as
     * amount / count, so a count of 0 causes no division here.
     */
    public static class CardTotalDataRo {
        private long amount;
        private long avgPrice;
        private int count;

        public long getAmount() {
            return amount;
        }

        public void setAmount(long amount) {
            this.amount = amount;
        }

        public long getAvgPrice() {
            return avgPrice;
        }

        public void setAvgPrice(long avgPrice) {
            this.avgPrice = avgPrice;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
