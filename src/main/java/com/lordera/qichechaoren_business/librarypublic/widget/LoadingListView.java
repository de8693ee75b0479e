/*
 * Extends ListView with a footer that shows load progress and calls a next-page listener when the
 * list is scrolled to its end. The view is its own scroll listener: it forwards each event to any
 * listener set from outside, then adjusts the footer. The footer's state gates loading. A load
 * starts only in Idle and moves the footer to Loading, so the caller must set the state back
 * through setState once the page arrives, or to TheEnd when nothing remains.
 */
package com.lordera.qichechaoren_business.librarypublic.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

import com.lordera.qichechaoren_business.librarypublic.widget.LoadingFooter.State;

public class LoadingListView extends ListView implements AbsListView.OnScrollListener {

    private LoadingFooter mLoadingFooter;
    /**
     * Outside listener, kept here because setOnScrollListener is overridden; it gets each event
     * before this class handles it.
     */
    private AbsListView.OnScrollListener mScrollListener;
    private OnLoadNextListener mLoadNextListener;

    public interface OnLoadNextListener {
        public void onLoadNext();
    }

    /**
     * {@link OnLoadNextListener} under the names some screens use: the list calls
     * {@link #onLoadNext()}, which by default passes on to {@link #loadNext()}.
     */
    public interface LoadNextListener extends OnLoadNextListener {

        @Override
        default void onLoadNext() {
            loadNext();
        }

        default void loadNext() {
        }
    }

    public LoadingListView(Context context) {
        super(context);
        init();
    }

    public LoadingListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoadingListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mLoadingFooter = new LoadingFooter(getContext());
        addFooterView(mLoadingFooter.getView());
        // Calls super because the overridden setOnScrollListener would only store this view
        // instead of registering it.
        super.setOnScrollListener(this);
    }

    public void setLoadNextListener(OnLoadNextListener listener) {
        mLoadNextListener = listener;
    }

    @Override
    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        mScrollListener = listener;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (mScrollListener != null) {
            mScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
            int visibleItemCount, int totalItemCount) {
        if (mScrollListener != null) {
            mScrollListener.onScroll(view, firstVisibleItem, visibleItemCount,
                    totalItemCount);
        }
        // Counts only real rows. With no header and the one footer, totalItemCount 1 gives 0, so
        // the footer hides and no load starts.
        if (totalItemCount - getHeaderViewsCount() - getFooterViewsCount() <= 0) {// 列表项为零，隐藏Footer，不作其他处理
            if (mLoadingFooter.getView().getVisibility() == VISIBLE) {
                mLoadingFooter.getView().setVisibility(GONE);
            }
            return;
        }
        // 判断是否禁掉Footer
        if (firstVisibleItem == 0 && visibleItemCount == totalItemCount
                && mLoadingFooter.getState() == State.TheEnd) {// 所有项均可见，且Footer状态为TheEnd
            if (mLoadingFooter.getView().getVisibility() == VISIBLE) {
                mLoadingFooter.getView().setVisibility(GONE);
            }
        } else {
            if (mLoadingFooter.getView().getVisibility() == GONE) {
                mLoadingFooter.getView().setVisibility(VISIBLE);
            }
        }

        // 判断滚动到底部
        if (mLoadingFooter.getState() == State.Idle
                && firstVisibleItem + visibleItemCount >= totalItemCount
                && totalItemCount != 0
                && totalItemCount != getHeaderViewsCount()
                + getFooterViewsCount() && mLoadNextListener != null) {
            // Loading is set before the callback so later scroll events at the bottom fail the
            // Idle check and start no second load. Example: 20 rows plus the footer give
            // totalItemCount 21, and first visible 15 with 6 visible gives 21 >= 21, so a load
            // starts.
            mLoadingFooter.setState(State.Loading);
            mLoadNextListener.onLoadNext();
        }
    }

    /**
     * 设置状态
     *
     * @param status
     */
    public void setState(State status) {
        // Set Idle here after a page loads so the next scroll to the bottom can load again.
        mLoadingFooter.setState(status);
    }

    /**
     * 设置状态
     *
     * @param status
     * @param delay
     */
    public void setState(State status, long delay) {
        mLoadingFooter.setStateDelayed(status, delay);
    }

}
