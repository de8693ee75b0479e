/*
 * Resolves the distribution channel string. It looks first in a static in-memory cache, then in
 * the default SharedPreferences, then in the Walle channel info of the installed package. A value
 * found through Walle is written to preferences so later starts skip that read. If all three are
 * empty, the caller's default is returned.
 */
package com.lordera.qichechaoren_business.librarypublic.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.meituan.android.walle.ChannelInfo;
import com.meituan.android.walle.WalleChannelReader;

/**
 * @className: ChannelUtils
 */
public class ChannelUtils {
    private static final String DEFAULT_CHANNEL = "1000";
    private static final String PREF_KEY_CHANNEL = "qccrchannel";
    /**
     * Shared by every call. Once it is non-empty, neither preferences nor Walle are read again in
     * this process.
     */
    private static String cachedChannel;

    public static String getChannel(Context context) {
        return getChannelOrDefault(context, DEFAULT_CHANNEL);
    }

    /**
     * The default argument is overwritten as soon as any source yields a non-empty value. It
     * survives only when the cache, the saved value and Walle are all empty.
     */
    public static String getChannelOrDefault(Context context, String defaultChannel) {
        if (!TextUtils.isEmpty(cachedChannel)) {
            defaultChannel = cachedChannel;
        } else {
            cachedChannel = loadSavedChannel(context);
            if (!TextUtils.isEmpty(cachedChannel)) {
                defaultChannel = cachedChannel;
            } else {
                // When there is no Walle info, readWalleChannel returns null, so nothing is
                // cached or saved.
                cachedChannel = readWalleChannel(context);
                if (!TextUtils.isEmpty(cachedChannel)) {
                    defaultChannel = cachedChannel;
                    saveChannel(context, cachedChannel);
                }
            }
        }
        return defaultChannel;
    }

    private static String readWalleChannel(Context context) {
        ChannelInfo channelInfo = WalleChannelReader.getChannelInfo(context);
        return channelInfo != null ? channelInfo.getChannel() : null;
    }

    private static void saveChannel(Context context, String channel) {
        SharedPreferences.Editor editor =
                PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString(PREF_KEY_CHANNEL, channel);
        // commit writes synchronously, so the value is stored before getChannel returns.
        editor.commit();
    }

    private static String loadSavedChannel(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(PREF_KEY_CHANNEL, "");
    }

}
