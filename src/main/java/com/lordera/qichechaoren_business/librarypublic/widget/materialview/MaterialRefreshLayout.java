package com.lordera.qichechaoren_business.librarypublic.widget.materialview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.evvatro.ptr.PtrFrameLayout;
import com.evvatro.ptr.handler.PtrHandler;
import com.evvatro.ptr.handler.PtrHandlerUtils;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrAnimationFrameLayout;

/**
 * Pull-to-refresh layout with the material spinner ({@link PtrAnimationFrameLayout}): pulling down
 * at the top refreshes while refreshing is on ({@link #setIsRefresh}), pulling up at the bottom
 * loads more while load more is on ({@link #setLoadMore}); both report to the
 * {@link MaterialRefreshListener}.
 */
public class MaterialRefreshLayout extends PtrAnimationFrameLayout {

    private boolean mRefreshEnabled = true;
    private boolean mLoadMoreEnabled;

    public MaterialRefreshLayout(Context context) {
        super(context);
    }

    public MaterialRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialRefreshLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setMaterialRefreshListener(final MaterialRefreshListener listener) {
        setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoDownRefresh(PtrFrameLayout frame, View content, View header) {
                return mRefreshEnabled && PtrHandlerUtils.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public boolean checkCanDoUpLoad(PtrFrameLayout frame, View content, View footer) {
                return mLoadMoreEnabled && PtrHandlerUtils.checkContentCanBePulledUp(frame, content, footer);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                if (listener != null) {
                    listener.onRefresh(MaterialRefreshLayout.this);
                }
            }

            @Override
            public void onLoadBegin(PtrFrameLayout frame) {
                if (listener != null) {
                    listener.onRefreshLoadMore(MaterialRefreshLayout.this);
                }
            }
        });
    }

    /**
     * Whether pulling down refreshes (on by default).
     */
    public void setIsRefresh(boolean refreshEnabled) {
        mRefreshEnabled = refreshEnabled;
    }

    /**
     * Whether pulling up loads more (off by default).
     */
    public void setLoadMore(boolean loadMoreEnabled) {
        mLoadMoreEnabled = loadMoreEnabled;
    }

    public void finishRefresh() {
        refreshComplete();
    }

    public void finishRefreshLoadMore() {
        loadComplete();
    }
}
