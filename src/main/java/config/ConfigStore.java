package config;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide key/value settings of the route library. Router keeps the class names of the
 * configured route table and route processor here, so either can be rebuilt by name.
 */
public class ConfigStore {

    private static final Map<String, String> values = new HashMap<>();

    /**
     * @return the value stored under key, or null when nothing was put
     */
    public static synchronized String get(String key) {
        return values.get(key);
    }

    /**
     * Replaces any earlier value for key.
     */
    public static synchronized void put(String key, String value) {
        values.put(key, value);
    }
}
