package com.lordera.qichechaoren_business.search.contract;

import java.util.Map;

/**
 * Requests of the goods list screen; the answers go to its {@link SearchResultView}.
 */
public interface GoodsListPresenter {

    /**
     * A page of goods for the given conditions (page, sort, category / brand / special, attributes).
     */
    void requestGoods(Map<String, String> params);

    /**
     * The categories of a fake (display) category id, with their counts.
     */
    void requestFakeCount(Map<String, String> params);

    /**
     * The filter attributes of the chosen category.
     */
    void requestCategories(Map<String, String> params);
}
