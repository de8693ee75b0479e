/*
 * Orders Wi-Fi scan results by the absolute value of their signal level, smallest first, so for
 * the usual negative dBm readings stronger networks sort earlier.
 */
package app.util;

import android.net.wifi.ScanResult;

import java.util.Comparator;

final class ScanResultComparator implements Comparator {
    @Override
    public final int compare(final Object o1, final Object o2) {
        final int a = Math.abs(((ScanResult) o1).level);
        final int b = Math.abs(((ScanResult) o2).level);
        return a > b ? 1 : (a == b ? 0 : -1);
    }
}
