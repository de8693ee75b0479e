package ptr;

import android.view.View;

import com.evvatro.ptr.PtrFrameLayout;
import com.evvatro.ptr.handler.PtrHandler;

/**
 * {@link PtrHandler} under the names the older screens use: whether a pull down may refresh
 * ({@link #canRefresh}) or a pull up may load more ({@link #canLoadMore}), and what to do when a
 * refresh ({@link #onRefresh}) or a load ({@link #onLoadMore}) starts.
 */
public abstract class RefreshLoadHandler implements PtrHandler {

    public abstract void onRefresh(PtrFrameLayout frame);

    public abstract void onLoadMore(PtrFrameLayout frame);

    public abstract boolean canRefresh(PtrFrameLayout frame, View content, View header);

    public abstract boolean canLoadMore(PtrFrameLayout frame, View content, View footer);

    @Override
    public boolean checkCanDoDownRefresh(PtrFrameLayout frame, View content, View header) {
        return canRefresh(frame, content, header);
    }

    @Override
    public boolean checkCanDoUpLoad(PtrFrameLayout frame, View content, View footer) {
        return canLoadMore(frame, content, footer);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        onRefresh(frame);
    }

    @Override
    public void onLoadBegin(PtrFrameLayout frame) {
        onLoadMore(frame);
    }
}
