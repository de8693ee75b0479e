/*
 * Keeps a process-wide in-memory map from string keys to Optional values, each stamped with its
 * write time, a lifetime in milliseconds and a read-once flag. Every put and get first sweeps out
 * expired entries under the class lock, then stores or looks up the key. A read-once entry is
 * removed by the get that returns it.
 */
package com.lordera.qccr.utils;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.MapMaker;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;

public class CacheUtil {

    /**
     * Sentinel lifetime: isExpired checks for this exact value and treats such entries as never
     * expiring, so the overloads without a lifetime keep entries until they are removed, replaced
     * or read once.
     */
    private static final int NO_EXPIRE_TIME = Integer.MAX_VALUE;

    /**
     * Shared by every static method; MapMaker with no options yields a plain concurrent map.
     */
    private static ConcurrentMap<String, OptionalEntry> cache = new MapMaker().makeMap();

    /**
     * 放入一条缓存，如果getCache 则返回空并清除
     *
     * @param key
     * @param value
     */
    public static void putOnce(String key, Optional value) {
        putOnce(key, value, NO_EXPIRE_TIME);
    }

    /**
     * 放入一条缓存，如果getCache 则返回空并清除
     *
     * @param key
     * @param value
     * @param expireAfterWriteMillis 过期时间，单位毫秒
     */
    public static void putOnce(String key, Optional value, int expireAfterWriteMillis) {
        put(key, value, true, expireAfterWriteMillis);
    }

    /**
     * 放入一条缓存
     *
     * @param key
     * @param value
     */
    public static void put(String key, Optional value) {
        put(key, value, NO_EXPIRE_TIME);
    }

    /**
     * 放入一条缓存
     *
     * @param key
     * @param value
     * @param expireAfterWriteMillis 过期时间，单位毫秒
     */
    public static void put(String key, Optional value, int expireAfterWriteMillis) {
        put(key, value, false, expireAfterWriteMillis);
    }

    /**
     * 放入一条缓存
     *
     * @param key
     * @param value
     * @param isUseOnce              如果getCache 则返回空并清除
     * @param expireAfterWriteMillis 过期时间，单位毫秒
     */
    public static void put(String key, Optional value, boolean isUseOnce, int expireAfterWriteMillis) {
        // The lock makes sweep, timestamp and insert one step with respect to other put and get
        // calls; remove and clear do not take it.
        synchronized (CacheUtil.class) {
            Preconditions.checkNotNull(key);
            Preconditions.checkNotNull(value);
            // A zero or negative lifetime throws IllegalArgumentException. A second put for the
            // same key replaces the whole entry, including its flag and write time.
            Preconditions.checkArgument(expireAfterWriteMillis > 0);
            long nowMillis = System.currentTimeMillis();
            // The same nowMillis becomes the new entry's write time.
            clearExpiredCache(nowMillis);
            OptionalEntry entry = new OptionalEntry(value, isUseOnce, nowMillis, expireAfterWriteMillis);
            cache.put(key, entry);
        }
    }

    public static Optional get(String key) {
        synchronized (CacheUtil.class) {
            Preconditions.checkNotNull(key);
            // Sweeping first makes an expired entry read as missing, so null is returned, which
            // differs from a stored Optional.absent().
            clearExpiredCache(System.currentTimeMillis());
            OptionalEntry e = cache.get(key);
            Optional c = e != null ? e.getValue() : null;
            if (e != null) {
                // After this read, a second get for the same key returns null.
                if (e.isUseOnce()) {
                    cache.remove(key);
                }
            }
            return c;
        }
    }

    public static void remove(String key) {
        cache.remove(key);
    }

    public static void clear() {
        cache.clear();
    }

    /**
     * Turns null into Optional.absent(), so a null value can be stored even though put rejects a
     * null Optional.
     */
    public static <T> Optional<T> valueToOptional(T value) {
        return Optional.fromNullable(value);
    }

    static void clearExpiredCache(long nowMillis) {
        // Keys are gathered in one pass and removed in a second, so removal does not happen inside
        // the entry-set loop.
        Set<String> toClearCache = new HashSet<>();
        for (Map.Entry<String, OptionalEntry> entry : cache.entrySet()) {
            if (isExpired(entry.getValue(), nowMillis)) {
                toClearCache.add(entry.getKey());
            }
        }
        for (String key : toClearCache) {
            cache.remove(key);
        }
    }

    static boolean isExpired(OptionalEntry entry, long nowMillis) {
        Preconditions.checkNotNull(entry);
        if (entry.getExpireAfterWriteMillis() == NO_EXPIRE_TIME) {
            return false;
        }
        // Example: an entry written at 1000 with lifetime 500 is live at 1499 and expired at 1500,
        // since 1500 - 1000 >= 500.
        return nowMillis - entry.getWriteTimeMillis() >= entry.getExpireAfterWriteMillis();
    }

    /**
     * Per-key record built once in put and only read afterwards. The int lifetime is widened to
     * long by its getter and still compares equal to NO_EXPIRE_TIME.
     */
    static class OptionalEntry {
        private Optional value;
        private boolean isUseOnce;
        private long writeTimeMillis;
        private int expireAfterWriteMillis;

        public OptionalEntry(Optional value, boolean isUseOnce, long writeTimeMillis, int expireAfterWriteMillis) {
            this.value = value;
            this.isUseOnce = isUseOnce;
            this.writeTimeMillis = writeTimeMillis;
            this.expireAfterWriteMillis = expireAfterWriteMillis;
        }

        public Optional getValue() {
            return value;
        }

        public boolean isUseOnce() {
            return isUseOnce;
        }

        public long getWriteTimeMillis() {
            return writeTimeMillis;
        }

        public long getExpireAfterWriteMillis() {
            return expireAfterWriteMillis;
        }
    }

}
