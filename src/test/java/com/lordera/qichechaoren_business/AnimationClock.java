package com.lordera.qichechaoren_business;

import android.os.SystemClock;
import android.view.animation.AnimationUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric's paused clock stands still while the main looper idles, but a Scroller (the
 * pull-to-refresh frames' header) re-posts itself until its animation time has passed. Here each
 * read of the animation clock outside a frame moves it on by one frame, as time passes on a device
 * between two posts, so such a scroll ends. Registered in robolectric.properties.
 */
@Implements(AnimationUtils.class)
public class AnimationClock {
    private static final long FRAME_MILLIS = 16;
    private static long ahead;

    @Implementation
    protected static long currentAnimationTimeMillis() {
        ahead += FRAME_MILLIS;
        return SystemClock.uptimeMillis() + ahead;
    }
}
