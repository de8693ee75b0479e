/*
 * Base adapter for the sticky list: it holds the row data and row count, and declares the hooks
 * the wrapping view calls to build and fill its single floating header. notifyHeadher does nothing
 * unless a subclass overrides it.
 */
package com.lordera.qichechaoren_business.librarypublic.widget.stickheader;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.List;

/**
 * <pre>func:带悬浮Header的Adapter</pre>
 */
public abstract class StickAdapter<T> extends RecyclerView.Adapter {

    protected List<T> mDatas;

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mDatas == null ? 0 : mDatas.size();
    }

    public void setDatas(@Nullable List<T> datas) {
        // Keeps the caller's list reference, then redraws every row.
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    /**
     * 创建顶部的Header
     *
     * @param parent 上下文
     * @return ViewHolder
     */
    public abstract RecyclerView.ViewHolder onCreateHeaderViewHolder(Context parent);

    /**
     * 绑定头部view数据
     *
     * @param vh  头部ViewHolder
     * @param pos 数据位置
     */
    public abstract void onBindHeaderData(RecyclerView.ViewHolder vh, int pos);

    /**
     * Called on later loads with the existing header view; empty by default.
     */
    public void notifyHeadher(View headerView, Context context, int pos) {

    }
}
