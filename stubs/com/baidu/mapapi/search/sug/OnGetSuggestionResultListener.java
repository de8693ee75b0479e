// Stand-in for the Baidu search SDK (not served by any registry): only the members this app calls;
// the callback for suggestion answers.
package com.baidu.mapapi.search.sug;

/**
 * Receives the answers of a {@link SuggestionSearch}.
 */
public interface OnGetSuggestionResultListener {

    void onGetSuggestionResult(SuggestionResult result);
}
