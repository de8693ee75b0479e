package ptr;

import android.view.View;

import com.evvatro.ptr.PtrFrameLayout;
import com.evvatro.ptr.handler.PtrHandlerUtils;

/**
 * Ready-made check for {@link RefreshLoadHandler#canLoadMore}.
 */
public class RefreshChecker {

    /**
     * True when the content is scrolled to its bottom, so a pull up may load more.
     */
    public static boolean canContentLoadMore(PtrFrameLayout frame, View content, View footer) {
        return PtrHandlerUtils.checkContentCanBePulledUp(frame, content, footer);
    }
}
