/*
 * Adapter base that holds a list of rows, a Context and an OnItemClickListener for subclasses,
 * with helpers to add, insert and remove items. The helpers change datasource only and send no
 * notify calls, so the caller must refresh the RecyclerView after editing. Building and binding
 * holders is left to subclasses.
 */
package com.lordera.qichechaoren_business.librarypublic.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerViewAdapter<T, V extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<V> {
    private List<T> datasource = new ArrayList<>();
    protected Context context;

    public List<T> getDatasource() {
        return datasource;
    }

    public void setDatasource(List<T> datasource) {
        // Keeps the caller's list by reference, so edits made here show up in that list.
        this.datasource = datasource;
    }

    public void clear() {
        // If clearing throws, for example on a fixed-size list or when datasource is null, a new
        // empty list replaces it so later adds still work.
        try {
            datasource.clear();
        } catch(Exception e) {
            e.printStackTrace();
            datasource = new ArrayList<>();
        }
    }

    public void addFirstList(List<T> list) {
        datasource.addAll(0, list);
    }

    public void addLastList(List<T> list) {
        datasource.addAll(list);
    }

    public void addList(List<T> list) {
        datasource.addAll(list);

    }

    public void remove(int position) {
        // Out-of-range positions are ignored instead of throwing.
        if (position < 0 || position >= datasource.size()) {
            return;
        }
        datasource.remove(position);
    }

    public void remove(T object) {
        if (datasource.contains(object)) {
            datasource.remove(object);
        }
    }

    public void removeAll() {
        datasource.clear();
    }

    public void addFirst(T object) {
        datasource.add(0, object);
    }

    public void add(T object) {
        datasource.add(object);
    }

    public void add(T object, int position) {
        // Unlike remove, this has no bounds check: a position outside 0..size throws from the
        // list.
        datasource.add(position, object);
    }

    public BaseRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    public BaseRecyclerViewAdapter(Context context, List<T> dataList) {
        this.context = context;
        this.datasource = dataList;
    }

    @Override
    public long getItemId(int position) {
        // Item ids are just positions, so an id belongs to whatever row currently occupies that
        // slot.
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return datasource != null ? datasource.size() : 0;
    }

    protected OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(Object obj, int position);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
