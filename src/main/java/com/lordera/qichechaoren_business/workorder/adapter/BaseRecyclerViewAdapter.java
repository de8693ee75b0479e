/*
 * Serves as a base for RecyclerView adapters that keep their items in a list of T. Subclasses
 * still supply view holder creation and binding. The helpers here add, remove and clear items but
 * never notify the RecyclerView, so callers must send the matching notify call after each change.
 * The item id is the position, and the click listener is stored for subclasses to call.
 */
package com.lordera.qichechaoren_business.workorder.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerViewAdapter<T, V extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<V> {
    private List<T> datasource = new ArrayList<>();

    public BaseRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list itself, so edits made through this adapter also appear in that list.
     */
    public BaseRecyclerViewAdapter(Context context, List<T> datasource) {
        this.context = context;
        this.datasource = datasource;
    }

    public List<T> getDatasource() {
        return datasource;
    }

    public void setDatasource(List<T> datasource) {
        this.datasource = datasource;
    }

    public void clear() {
        // A null or unmodifiable list cannot be cleared in place, so an empty list replaces it.
        try {
            datasource.clear();
        } catch (Exception e) {
            e.printStackTrace();
            datasource = new ArrayList<>();
        }
    }

    /**
     * Inserts the batch at the front in its own order, so [c] plus [a, b] becomes [a, b, c].
     */
    public void addFirstList(List<T> datas) {
        datasource.addAll(0, datas);
    }

    public void addLastList(List<T> datas) {
        datasource.addAll(datas);
    }

    public void addList(List<T> datas) {
        datasource.addAll(datas);
    }

    /**
     * An index outside 0 to size minus 1 is ignored without error.
     */
    public void remove(int position) {
        if (position >= 0 && position < datasource.size()) {
            datasource.remove(position);
        }
    }

    public void remove(T data) {
        // List.remove(Object) removes only the first equal element, so duplicates stay.
        if (datasource.contains(data)) {             //先判断是否存在
            datasource.remove(data);
        }
    }

    /**
     * Unlike clear, this does not catch failures, so a null or unmodifiable list throws here.
     */
    public void removeAll() {
        datasource.clear();
    }

    public void addFirst(T dd) {
        datasource.add(0, dd);
    }

    public void add(T dd) {
        datasource.add(dd);
    }

    public void add(T dd, int pos) {
        datasource.add(pos, dd);
    }

    protected Context context;

    @Override
    public int getItemCount() {
        // Counts 0 when setDatasource was given null.
        if (datasource != null) {
            return datasource.size();
        }
        return 0;
    }

    protected OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener l) {
        mOnItemClickListener = l;
    }

    public interface OnItemClickListener {
        /**
         * Receives an Object and an int, which are passed by whichever subclass calls it.
         */
        void onItemClick(Object v, int resid);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
