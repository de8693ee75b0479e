/*
 * Opens activities and hands them an arbitrary object through CacheUtil instead of the Intent. The
 * sender stores the object as a read-once entry under a key built from the target class name. The
 * target calls getActivityData with its own class to take the object back, and that first read
 * removes it.
 */
package com.lordera.qccr.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

public class JumpUtil {
    /**
     * KEY
     */
    public static final String TAG = "JumpUtil";
    private static final int EXPIRED_TIME = 10000;

    /**
     * 跳转到某个页面<br></br>
     * JumpUtil.JumpToActivity(this, AnotherActivity.class, AFcontext);<br></br>
     * AFcontext = JumpUtil.getActivityData(AnotherActivity.class);<br></br>
     *
     * @param aAFcontext 传递的对象
     * @param aClass     Activity.class
     * @param aContext   Context
     * @see JumpUtil
     */
    public static void JumpToActivity(Context aContext, Class<?> aClass, Object aAFcontext) {
        // A class that is not an Activity throws IllegalArgumentException before anything is
        // cached or started.
        Preconditions.checkArgument(Activity.class.isAssignableFrom(aClass));

        if (aAFcontext != null) {
            // The key is "JumpUtil_" plus the full class name, as in
            // "JumpUtil_com.example.DetailActivity". There is one slot per class, so a second jump
            // to the same class before the first payload is read overwrites it. A null payload
            // stores nothing and leaves any earlier unread entry in place.
            String key = String.format("%s_%s", TAG, aClass.getName());
            CacheUtil.putOnce(key, CacheUtil.valueToOptional(aAFcontext));
        }
        Intent intent = new Intent(aContext, aClass);
        aContext.startActivity(intent);
    }

    /**
     * 跳转到某个页面<br></br>
     * JumpUtil.JumpToActivity(this, AnotherActivity.class, AFcontext);<br></br>
     * AFcontext = JumpUtil.getActivityData(AnotherActivity.class);<br></br>
     *
     * @param aAFcontext 传递的对象
     * @param aClass     Activity.class
     * @param aAF        Activity
     * @see JumpUtil
     */
    public static void JumpToActivityForResult(Activity aAF, Class<?> aClass, int aRequestCode, Object aAFcontext) {
        Preconditions.checkArgument(Activity.class.isAssignableFrom(aClass));

        if (aAFcontext != null) {
            String key = String.format("%s_%s", TAG, aClass.getName());
            CacheUtil.putOnce(key, CacheUtil.valueToOptional(aAFcontext));
        }
        // The payload is cached the same way as in JumpToActivity. The result returns to aAF with
        // aRequestCode.
        Intent intent = new Intent(aAF, aClass);
        aAF.startActivityForResult(intent, aRequestCode);
    }

    /**
     * 获取传递的参数，从 JumpUtil.JumpToActivity/JumpToActivityForResult 方法中传递
     *
     * @param aActivity
     * @return
     * @see JumpUtil
     */
    public static Object getActivityData(Class<?> aActivity) {
        String key = String.format("%s_%s", TAG, aActivity.getName());
        Optional o = CacheUtil.get(key);
        // Returns null when nothing is stored, when the entry was already read, or when an absent
        // Optional was stored.
        if (o != null) {
            if (o.isPresent()) {
                return o.get();
            }
        }
        return null;
    }
}
