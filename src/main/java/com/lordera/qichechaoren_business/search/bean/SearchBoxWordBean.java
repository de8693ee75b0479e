package com.lordera.qichechaoren_business.search.bean;

/**
 * Search box word, as the server sends it (filled by Gson).
 * Used by SearchPresenter and SearchActivity.
 */
public class SearchBoxWordBean {
    private String searchWord;
    private String showWord;

    public String getSearchWord() {
        return searchWord;
    }

    public String getShowWord() {
        return showWord;
    }
}
