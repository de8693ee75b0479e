/*
 * Holds work-order counts split by online and offline source. The getters compute the total and
 * both proportions from onlineTotal and offlineTotal, so only those two setters change what the
 * getters return.
 */
package com.lordera.qichechaoren_business.store.performance.teltenix.bean;

public class TelteNixWorkOrderSourceBean {

    private long onlineTotal;
    private long offlineTotal;
    private long total;
    private double onlineProportion;
    private double offlineProportion;

    public long getOnlineTotal() {
        return onlineTotal;
    }

    public void setOnlineTotal(long onlineTotal) {
        this.onlineTotal = onlineTotal;
    }

    public long getOfflineTotal() {
        return offlineTotal;
    }

    public void setOfflineTotal(long offlineTotal) {
        this.offlineTotal = offlineTotal;
    }

    // Derived from the online and offline totals; the stored value is ignored.
    public long getTotal() {
        // Long addition can wrap around if the two counts together exceed Long.MAX_VALUE.
        return onlineTotal + offlineTotal;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public double getOnlineProportion() {
        // The zero check returns 0 instead of dividing 0.0 by 0, which would give NaN. The cast
        // makes the division fractional: online 3 and offline 1 give 3.0 / 4 = 0.75, where integer
        // division would give 0.
        return getTotal() == 0 ? 0 : (double) onlineTotal / getTotal();
    }

    public void setOnlineProportion(double onlineProportion) {
        this.onlineProportion = onlineProportion;
    }

    public double getOfflineProportion() {
        // Uses the same total as getOnlineProportion, so for a nonzero total the two proportions
        // add up to 1 within floating-point rounding, for example 0.25 and 0.75.
        return getTotal() == 0 ? 0 : (double) offlineTotal / getTotal();
    }

    public void setOfflineProportion(double offlineProportion) {
        this.offlineProportion = offlineProportion;
    }
}
