// Stand-in for the Baidu search SDK (not served by any registry): only the members this app calls;
// the base of search results, holding the error code.
package com.baidu.mapapi.search.core;

/**
 * Base of all search results. {@link #error} tells whether the search succeeded; it is null
 * until set.
 */
public class SearchResult {

    /**
     * Result codes.
     */
    public enum ERRORNO {
        NO_ERROR
    }

    public ERRORNO error;

    public SearchResult() {
    }
}
