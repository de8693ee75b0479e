// Stand-in for ScrollViewWithStickHeader (wellijohn, not served by any registry): only the members this
// app calls; a vertical LinearLayoutManager whose own vertical scrolling can be switched off.
package wellijohn.org.scrollviewwithstickheader.layoutmanager;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Vertical LinearLayoutManager for lists inside a scroll view: with setCanVerScroll(false) the
 * list does not scroll by itself and the enclosing view scrolls instead.
 */
public class NoSlideLinearLayoutManager extends LinearLayoutManager {
    private boolean mCanVerScroll = true;

    public NoSlideLinearLayoutManager(Context context) {
        super(context);
    }

    public void setCanVerScroll(boolean canVerScroll) {
        this.mCanVerScroll = canVerScroll;
    }

    @Override
    public boolean canScrollVertically() {
        return mCanVerScroll && super.canScrollVertically();
    }
}
