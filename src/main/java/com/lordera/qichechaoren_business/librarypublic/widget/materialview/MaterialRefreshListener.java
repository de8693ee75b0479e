package com.lordera.qichechaoren_business.librarypublic.widget.materialview;

/**
 * Callbacks of a {@link MaterialRefreshLayout}: a pull-down refresh started, or (when load more is
 * on) a pull-up load started.
 */
public abstract class MaterialRefreshListener {

    /**
     * Call {@link MaterialRefreshLayout#finishRefresh()} when done.
     */
    public abstract void onRefresh(MaterialRefreshLayout materialRefreshLayout);

    /**
     * Call {@link MaterialRefreshLayout#finishRefreshLoadMore()} when done.
     */
    public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
    }
}
