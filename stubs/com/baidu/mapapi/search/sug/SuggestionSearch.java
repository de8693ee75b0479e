// Stand-in for the Baidu search SDK (not served by any registry): only the members this app calls;
// requests are checked as the SDK checks them but never sent (there is no network), so no
// suggestions are ever delivered.
package com.baidu.mapapi.search.sug;

/**
 * Place-suggestion search. Offline it sends nothing: a request is validated like the SDK does (an
 * incomplete request throws IllegalArgumentException), then returns false ("not sent") and the
 * listener is never called.
 */
public class SuggestionSearch {
    private OnGetSuggestionResultListener listener;

    private SuggestionSearch() {
    }

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    /**
     * Asks for suggestions. Returns whether the request was sent: always false here.
     *
     * @throws IllegalArgumentException if the option, its keyword or its city is null
     */
    public boolean requestSuggestion(SuggestionSearchOption option) {
        if (option == null || option.keyword == null || option.city == null) {
            throw new IllegalArgumentException("option or keyword or city can not be null");
        }
        return false;
    }

    /**
     * Releases the search and its listener; the screen calls it when it closes.
     */
    public void destroy() {
        listener = null;
    }
}
