/*
 * Adapter base that keeps its rows in mDatas and refreshes the RecyclerView itself whenever the
 * list is replaced or extended. setDatas swaps or clears the list, redraws everything and tells an
 * optional OnRVDataChangeListener whether the list is now empty. addMoreDatas appends rows and
 * announces only the new range.
 */
package com.lordera.qichechaoren_business.librarypublic.adapter;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RV使用
 */
public abstract class BaseRVAdapterV2<T extends RecyclerView.ViewHolder, M> extends RecyclerView.Adapter<T> {

    protected List<M> mDatas = new ArrayList<M>();

    /**
     * setDatas和getItemCount方法会操作mDatas
     * 在需要增加其他相关操作的时候，可以及时添加相关不方法
     */

    public List<M> getDatas() {
        return mDatas;
    }

    public void setDatas(List<M> mDatas) {
        // A non-null list is kept by reference, not copied. Null clears the current list instead,
        // so mDatas does not become null through this method.
        if (mDatas != null) {
            this.mDatas = mDatas;
        } else {
            this.mDatas.clear();
        }
        notifyDataSetChanged();
        // The listener is told after the redraw. Passing an empty list or null both report true.
        if (onRVDataChangeListener != null) {
            onRVDataChangeListener.isEmpty(this.mDatas == null || this.mDatas.size() == 0);
        }
    }

    @Override
    public int getItemCount() {
        return mDatas != null ? mDatas.size() : 0;
    }

    public void addMoreDatas(List<M> mDatas) {
        if (mDatas != null && mDatas.size() > 0) {
            // insertion starts at the size before appending
            int start = this.mDatas.size();
            this.mDatas.addAll(start, mDatas);
            // With 10 rows held and 5 added, start is 10 and rows 10–14 are announced as inserted.
            // Null or empty input changes nothing.
            notifyItemRangeInserted(start, mDatas.size());
        }
    }

    public interface OnRVDataChangeListener {
        void isEmpty(boolean isEmpty);
    }

    OnRVDataChangeListener onRVDataChangeListener;

    public void setOnRVDataChangeListener(OnRVDataChangeListener onRVDataChangeListener) {
        this.onRVDataChangeListener = onRVDataChangeListener;
    }
}
