// Stand-in for the old WeChat SDK's cache class (com.tencent.mm.sdk, not served by any registry; the
// app uses com.tencent.mm.opensdk): only the members the decompiled SDK part in the tree calls; a small
// least-recently-used map.
package com.tencent.mm.sdk.b;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Least-recently-used map of at most maxSize entries (obfuscated name from the decompiled SDK
 * part in the tree).
 */
public class c_2<K, V> {
    private final Map<K, V> map;

    public c_2(final int maxSize) {
        this.map = new LinkedHashMap<K, V>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
                return size() > maxSize;
            }
        };
    }

    /** True when key has an entry. */
    public synchronized boolean a(K key) {
        return map.containsKey(key);
    }

    public synchronized V get(K key) {
        return map.get(key);
    }

    public synchronized V put(K key, V value) {
        return map.put(key, value);
    }
}
