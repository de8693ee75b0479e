package com.lordera.qichechaoren_business.librarypublic.constant;

/**
 * Shared constants of the list screens (paging and load mode) and the intent key of the job code
 * handed to the job picker.
 */
public class ActConstants {

    /**
     * Rows asked for per page; a shorter page means there is no further page. Same value as
     * AppConstants.DEFAULT_PAGE_SIZE_INT.
     */
    public static final int PAGE_SIZE = 20;

    /**
     * Number of the first page; pages are counted from 1.
     */
    public static final int FIRST_PAGE = 1;

    /**
     * Load mode of a list that reloads from the first page (as opposed to loading the next page).
     */
    public static final int LOAD_REFRESH = 0;

    /**
     * Intent extra with the job code that the job picker shows as selected. Same key as
     * AppConstants.DEFAULT_CODE_KEY_STR, so both generations of the screens agree.
     */
    public static final String KEY_JOB_CODE = "DEFAULT_CODE_KEY";

    /**
     * The same extra as KEY_JOB_CODE, under the name the account-create screen uses.
     */
    public static final String JOB_CODE_KEY = KEY_JOB_CODE;
}
