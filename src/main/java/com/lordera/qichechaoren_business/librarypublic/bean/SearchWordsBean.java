package com.lordera.qichechaoren_business.librarypublic.bean;

import java.io.Serializable;

/**
 * A word in the search box: the text shown, its kind (e.g. "TYPE_SEARCH_WORD_CATEGORY") and the id it stands for.
 */
public class SearchWordsBean implements Serializable {
    private String id;
    private String type;
    private String name;

    public SearchWordsBean() {
    }

    public SearchWordsBean(String name, String type, String id) {
        this.name = name;
        this.type = type;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
