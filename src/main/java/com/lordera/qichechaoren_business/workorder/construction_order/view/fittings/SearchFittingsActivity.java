/*
 * Reuses the service search screen, keeping its own search history under a separate key and
 * sending its own item query.
 */
package com.lordera.qichechaoren_business.workorder.construction_order.view.fittings;

import com.lordera.qichechaoren_business.workorder.construction_order.view.service.SearchServiceActivity;

import java.util.HashMap;
import java.util.Map;

public class SearchFittingsActivity extends SearchServiceActivity {
    @Override
    public String getHistoryKey() {
        return "search_fittings_history_key";
    }

    /**
     * Always asks for the first page of 20 items matching the search box text.
     */
    @Override
    public void sendSearch() {
        Map<String, Object> params = new HashMap<>();
        params.put("queryOption", mEtSearch.getText().toString());
        params.put("pageSize", 20);
        params.put("pageNo", 1);
        mPresent.pagedQueryItem(params);
    }
}
