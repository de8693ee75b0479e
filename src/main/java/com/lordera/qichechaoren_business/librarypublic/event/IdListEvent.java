/*
 * Carries a list of integer ids and an optional WeakHashMap of integers. Any field that the chosen
 * constructor does not take stays null. The setters return this, so calls can be chained.
 */
package com.lordera.qichechaoren_business.librarypublic.event;

import java.util.List;
import java.util.WeakHashMap;

public class IdListEvent {
    private List<Integer> ids;
    private WeakHashMap<Integer,Integer> cache;

    public IdListEvent() {
    }

    public IdListEvent(List<Integer> ids) {
        this.ids = ids;
    }

    public IdListEvent(WeakHashMap<Integer, Integer> cache, List<Integer> ids) {
        this.ids = ids;
        this.cache = cache;
    }

    public List<Integer> getIds() {
        return ids;
    }

    public IdListEvent setIds(List<Integer> ids) {
        this.ids = ids;
        return this;
    }

    /**
     * Returns the raw WeakHashMap type, so callers lose the Integer key and value types.
     */
    public WeakHashMap getCache() {
        return cache;
    }

    public IdListEvent setCache(WeakHashMap<Integer, Integer> cache) {
        this.cache = cache;
        return this;
    }
}
