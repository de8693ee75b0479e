// Stand-in for Umeng analytics' AnalyticsConfig (the real one in com.umeng.umsdk:common is not on the class
// path): only the members this app calls; keeps the channel, reports nothing.
package com.umeng.analytics;

/**
 * Analytics settings. The channel is kept; nothing is reported.
 */
public final class AnalyticsConfig {
    private static String sChannel;

    private AnalyticsConfig() {
    }

    public static void setChannel(String channel) {
        sChannel = channel;
    }
}
