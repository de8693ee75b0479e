package config;

/**
 * Paging constant of the older verification-history screen (store.vcodehistory).
 */
public class Constants {

    /**
     * Records per page; a shorter page is the last one.
     */
    public static final int PAGE_SIZE = 10;
}
