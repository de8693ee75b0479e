package com.lordera.qichechaoren_business.utils;

import android.content.Context;

import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;

import java.util.Set;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

/**
 * The app's {@link UiUtils} plus the JPush alias binding of the older login: the user id becomes
 * the device's push alias, so pushes addressed to that user reach this device.
 */
public class UIUtils extends UiUtils {

    /**
     * Binds the alias (and the tags, unless null, which leaves them as they are); the result goes
     * to the callback.
     */
    public static void setAlias(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
        JPushInterface.setAliasAndTags(context, alias, tags, callback);
    }

    public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
        JPushInterface.setAliasAndTags(context, alias, tags, callback);
    }
}
