package swipe;

import android.view.View;

/**
 * Whether a view can still scroll its own content when the finger swipes toward a side: a swipe
 * toward the top scrolls the content down, a swipe toward the left scrolls it right, and so on.
 * Used by {@link com.evvatro.widget.swipelayoutlib.SwipeViewChecks}.
 */
public class SwipeDirections {

    public static boolean canSwipeLeft(View view) {
        return view.canScrollHorizontally(1);
    }

    public static boolean canSwipeRight(View view) {
        return view.canScrollHorizontally(-1);
    }

    public static boolean canSwipeTop(View view) {
        return view.canScrollVertically(1);
    }

    public static boolean canSwipeBottom(View view) {
        return view.canScrollVertically(-1);
    }
}
