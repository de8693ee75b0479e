package com.lordera.qichechaoren_business.librarypublic.bean.search;

/**
 * Recommend word, as the server sends it (filled by Gson).
 * Used by CommandListAdapter.
 */
public class RecommendWordBean {
    private String content;

    public String getContent() {
        return content;
    }
}
