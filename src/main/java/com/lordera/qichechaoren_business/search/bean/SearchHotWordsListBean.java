package com.lordera.qichechaoren_business.search.bean;

/**
 * Search hot words list, as the server sends it (filled by Gson).
 * Used by SearchActivity.
 */
public class SearchHotWordsListBean {
    private String word;

    public String getWord() {
        return word;
    }
}
