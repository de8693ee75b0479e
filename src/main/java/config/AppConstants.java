package config;

/**
 * Paging constant of the customer-info screen's consumption records.
 */
public class AppConstants {

    /**
     * Records per page; a shorter page is the last one.
     */
    public static final int PAGE_SIZE = 10;
}
