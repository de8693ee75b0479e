package config;

/**
 * Paging constant of the older verification-history screen (store.vcodehistory) and of the older
 * activity list (cityactivities SuperActListFragment).
 */
public class Constants {

    /**
     * Records per page; a shorter page is the last one.
     */
    public static final int PAGE_SIZE = 10;
}
