// Stand-in for IndexableRecyclerView 1.x (me.yokeyword, not served by any registry): only the members this app calls;
// the indexed list's data and row views.
package me.yokeyword.indexablerv;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Data and row views of an indexed list. IndexableLayout groups the items by the first letter of
 * their index text's pinyin and puts a title row (the letter) before each group.
 */
public abstract class IndexableAdapter<T extends IndexableEntity> {
    private final DataSetObservable mDataSetObservable = new DataSetObservable();
    private List<T> mDatas = new ArrayList<>();
    private OnItemContentClickListener<T> mContentClickListener;

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    /** Keeps the caller's list: changed in place, it shows again on notifyDataSetChanged. */
    public void setDatas(List<T> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    public void setOnItemContentClickListener(OnItemContentClickListener<T> listener) {
        this.mContentClickListener = listener;
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        mDataSetObservable.notifyChanged();
    }

    List<T> getItems() {
        return mDatas;
    }

    OnItemContentClickListener<T> getOnItemContentClickListener() {
        return mContentClickListener;
    }

    void registerDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.registerObserver(observer);
    }

    void unregisterDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.unregisterObserver(observer);
    }

    /** Click on a content row. originalPosition is the item's index in setDatas, -1 for header rows. */
    public interface OnItemContentClickListener<T> {
        void onItemClick(View v, int originalPosition, int currentPosition, T entity);
    }
}
