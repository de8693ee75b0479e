/*
 * An ArrayList of page-block configs with a chaining add and a lookup that returns the first block
 * whose span equals the tag, or null.
 */
package com.lordera.qichechaoren_business.store.home.common;

import java.util.ArrayList;

public class UIConfigList extends ArrayList<StoreUiConfig.BaseConfig> {

    public UIConfigList addChild(StoreUiConfig.BaseConfig config) {
        super.add(config);
        return this;
    }

    public StoreUiConfig.BaseConfig findConfigWithTag(int tag) {
        for (StoreUiConfig.BaseConfig config : this) {
            if (config.getSpan() == tag) {
                return config;
            }
        }
        return null;
    }
}
