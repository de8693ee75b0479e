// Stand-in for the Baidu search SDK (not served by any registry): only the members this app calls;
// holds a suggestion request: city, keyword and whether to stay within the city.
package com.baidu.mapapi.search.sug;

/**
 * A place-suggestion request: the typed keyword, the city, and whether results must lie in that
 * city.
 */
public class SuggestionSearchOption {
    String city;
    String keyword;
    Boolean cityLimit;

    public SuggestionSearchOption() {
    }

    public SuggestionSearchOption city(String city) {
        this.city = city;
        return this;
    }

    public SuggestionSearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public SuggestionSearchOption citylimit(Boolean cityLimit) {
        this.cityLimit = cityLimit;
        return this;
    }
}
