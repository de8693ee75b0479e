// Stand-in for the GrowingIO analytics SDK (not served by any registry): only the members this app calls;
// holds the start-up settings; nothing reads them because no data is collected.
package com.growingio.android.sdk.collection;

/**
 * Start-up settings for {@link GrowingIO#startWithConfiguration}: the distribution channel,
 * whether user ids are collected and whether every fragment is tracked as a page.
 */
public class Configuration {
    private String channel;
    private boolean useId;
    private boolean trackAllFragments;

    public Configuration() {
    }

    public Configuration setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public Configuration useID() {
        this.useId = true;
        return this;
    }

    public Configuration trackAllFragments() {
        this.trackAllFragments = true;
        return this;
    }
}
