package com.lordera.qichechaoren_business.librarypublic.utils;

/**
 * {@link PriceUtil}'s money formats under the names the older screens use; amounts are in fen.
 */
public class MoneyUtil extends PriceUtil {

    /**
     * Fen as yuan with 2 decimals.
     */
    public static String format(long fen) {
        return formatFen(fen);
    }

    /**
     * Fen as yuan with 2 decimals.
     */
    public static String formatMoney(long fen) {
        return formatFen(fen);
    }

    /**
     * Fen as yuan with up to 2 decimals, trailing zeros dropped.
     */
    public static String formatAmount(long fen) {
        return formatFenTrimmed(fen);
    }

    /**
     * Fen as a yuan value.
     */
    public static double toDouble(long fen) {
        return fenToYuan(fen);
    }

    /**
     * Fen as a yuan value.
     */
    public static double toAmount(long fen) {
        return fenToYuan(fen);
    }

    /**
     * Yuan as fen, rounded half up.
     */
    public static long yuanToCent(float yuan) {
        return yuanToFen(yuan);
    }
}
