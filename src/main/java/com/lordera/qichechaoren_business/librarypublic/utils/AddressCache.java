package com.lordera.qichechaoren_business.librarypublic.utils;

/**
 * The store's area while its address screens are open, and the "address saved" flag of
 * {@link FlagStateUtils} that closes those screens once the change is stored.
 */
public class AddressCache extends FlagStateUtils {

    /**
     * Province, city and area of the store, by name and id.
     */
    public static class AreaInfo {
        public String provinceName;
        public String cityName;
        public String areaName;
        public int provinceId;
        public int cityId;
        public int areaId;
    }

    private static AreaInfo address;

    public static void saveAreaInfo(AreaInfo areaInfo) {
        address = areaInfo;
    }

    /**
     * The saved area, or null.
     */
    public static AreaInfo getAddress() {
        return address;
    }

    public static void clear() {
        address = null;
    }

    /**
     * Marks the address as saved, so the address screens close as they come back to the front.
     */
    public static void onModified() {
        markFlag();
    }

    /**
     * True when the address was saved; the address screens then close.
     */
    public static boolean shouldFinish() {
        return consumeFlag();
    }
}
