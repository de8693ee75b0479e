/*
 * Abstract RecyclerView base that holds a list and a click listener for subclasses, which supply
 * view holder creation and binding. setList swaps the list and refreshes everything, while
 * addMoreDatas appends and notifies only the new range.
 */
package com.lordera.qichechaoren_business.librarypublic.adapter;

import android.support.v7.widget.RecyclerView;

import com.lordera.qichechaoren_business.librarypublic.listener.OnRVItemClickListener;

import java.util.List;

public abstract class QccrRecycleVeiwAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<T> mDatas;
    public OnRVItemClickListener mOnItemClickListener = null;


    public void setOnItemClickListener(OnRVItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setList(List datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    public void addMoreDatas(List list) {
        if (list == null || list.size() <= 0) {
            return;
        }

        // Appending needs a non-null list set earlier through setList.
        int start = mDatas.size();
        mDatas.addAll(start, list);

        notifyItemRangeInserted(start, list.size());
    }


    public int getItemCount() {        //返回 ItemView 的总数量
        // A null list means zero rows.
        return mDatas == null ? 0 : mDatas.size();
    }


}
