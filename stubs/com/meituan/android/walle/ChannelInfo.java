// Stand-in for the Walle channel reader (not served by any registry): only the members this app calls;
// holds the channel name read from the APK.
package com.meituan.android.walle;

/**
 * Channel information written into the APK by the Walle packaging tool.
 */
public class ChannelInfo {
    private final String channel;

    public ChannelInfo(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }
}
