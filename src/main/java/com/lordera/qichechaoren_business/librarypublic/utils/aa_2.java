package com.lordera.qichechaoren_business.librarypublic.utils;

/**
 * {@link PriceUtil}'s fen-to-yuan formats under the short names that the work-order selection
 * screens call (names left by a renaming build).
 */
public class aa_2 extends PriceUtil {

    /**
     * Fen as yuan with 2 decimals, for a shown amount.
     */
    public static String b(long fen) {
        return formatFen(fen);
    }

    /**
     * Fen as yuan with up to 2 decimals, trailing zeros dropped, for an editable amount.
     */
    public static String c(long fen) {
        return formatFenTrimmed(fen);
    }
}
